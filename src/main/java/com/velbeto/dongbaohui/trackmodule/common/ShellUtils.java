package com.velbeto.dongbaohui.trackmodule.common;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Runs commands by writing them to the stdin of one sh or su process, so later commands see state
 * such as the directory set by earlier ones.
 */
public class ShellUtils {

  private ShellUtils() {
    // Also blocks instantiation through reflection.
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * 执行命令并且输出结果
   *
   * @param command 命令
   * @param isRoot  是否需要root权限执行
   * @return 执行结果
   */
  public static CommandResult execCmd(final String command, final boolean isRoot) {
    return execCmd(new String[]{command}, isRoot, true);
  }

  /**
   * 执行命令并且输出结果
   *
   * @param commands 命令列表
   * @param isRoot   是否需要root权限执行
   * @return 执行结果
   */
  public static CommandResult execCmd(final List<String> commands, final boolean isRoot) {
    return execCmd(commands == null ? null : commands.toArray(new String[]{}), isRoot, true);
  }

  /**
   * 执行命令并且输出结果
   *
   * @param commands 命令数组
   * @param isRoot   是否需要root权限执行
   * @return 执行结果
   */
  public static CommandResult execCmd(final String[] commands, final boolean isRoot) {
    return execCmd(commands, isRoot, true);
  }

  /**
   * 执行命令并且输出结果
   *
   * @param command         命令
   * @param isRoot          是否需要root权限执行
   * @param isNeedResultMsg 是否需要结果消息
   * @return 执行结果
   */
  public static CommandResult execCmd(final String command,
      final boolean isRoot,
      final boolean isNeedResultMsg) {
    return execCmd(new String[]{command}, isRoot, isNeedResultMsg);
  }

  /**
   * 执行命令并且输出结果
   *
   * @param commands        命令列表
   * @param isRoot          是否需要root权限执行
   * @param isNeedResultMsg 是否需要结果消息
   * @return 执行结果
   */
  public static CommandResult execCmd(final List<String> commands,
      final boolean isRoot,
      final boolean isNeedResultMsg) {
    return execCmd(commands == null ? null : commands.toArray(new String[]{}), isRoot,
        isNeedResultMsg);
  }

  /**
   * 执行命令并且输出结果
   *
   * @param commands        命令数组
   * @param isRoot          是否需要root权限执行
   * @param isNeedResultMsg 是否需要结果消息
   * @return 执行结果
   */
  public static CommandResult execCmd(final String[] commands,
      final boolean isRoot,
      final boolean isNeedResultMsg) {
    // -1 is returned when there are no commands, or when an exception occurs before waitFor sets
    // the exit code.
    int result = -1;
    if (commands == null || commands.length == 0) {
      return new CommandResult(result, null, null);
    }
    Process process = null;
    BufferedReader successResult = null;
    BufferedReader errorResult = null;
    StringBuilder successMsg = null;
    StringBuilder errorMsg = null;
    DataOutputStream os = null;
    try {
      // "su" works only on a rooted device. Otherwise exec or the shell fails and result stays -1
      // or is nonzero.
      process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
      os = new DataOutputStream(process.getOutputStream());
      for (String command : commands) {
        // Null entries are skipped. The other commands still run in order.
        if (command == null) {
          continue;
        }
        // getBytes uses the platform default charset.
        os.write(command.getBytes());
        os.writeBytes("\n");
        os.flush();
      }
      // Without "exit" the shell keeps waiting on stdin and waitFor never returns.
      os.writeBytes("exit\n");
      os.flush();
      // When false, both messages in the result are null, but the output is still read.
      if (isNeedResultMsg) {
        successMsg = new StringBuilder();
        errorMsg = new StringBuilder();
      }
      successResult =
          new BufferedReader(new InputStreamReader(process.getInputStream()));
      errorResult =
          new BufferedReader(new InputStreamReader(process.getErrorStream()));
      // Both pipes are read to their end before waitFor, stderr on a thread of its own: a shell
      // whose output fills a pipe blocks until it is read, so it would never exit.
      final BufferedReader errorReader = errorResult;
      final StringBuilder errorLines = errorMsg;
      Thread errorThread = new Thread(() -> {
        try {
          String errorLine;
          while ((errorLine = errorReader.readLine()) != null) {
            if (errorLines != null) {
              errorLines.append(errorLine);
            }
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      });
      errorThread.start();
      String line;
      // 输出各行直接拼接，不加换行符
      while ((line = successResult.readLine()) != null) {
        if (successMsg != null) {
          successMsg.append(line);
        }
      }
      errorThread.join();
      result = process.waitFor();
    } catch (Exception e) {
      // The exception is swallowed. The result keeps whatever was set before it: -1 before
      // waitFor, with possibly partial messages, or the exit code after.
      e.printStackTrace();
    } finally {
      CloseUtils.closeIO(os, successResult, errorResult);
      if (process != null) {
        process.destroy();
      }
    }
    return new CommandResult(result,
        successMsg == null ? null : successMsg.toString(),
        errorMsg == null ? null : errorMsg.toString());
  }

  /**
   * result is the shell's exit code, or -1 when it never ran or failed before finishing.
   */
  public static class CommandResult {

    /**
     * result of command
     **/
    public int    result;
    /**
     * success message of command result
     **/
    public String successMsg;
    /**
     * error message of command result
     **/
    public String errorMsg;

    /**
     * @param result     result of command
     * @param successMsg success message of command result
     * @param errorMsg   error message of command result
     */
    public CommandResult(int result, String successMsg, String errorMsg) {
      this.result = result;
      this.successMsg = successMsg;
      this.errorMsg = errorMsg;
    }
  }
}
