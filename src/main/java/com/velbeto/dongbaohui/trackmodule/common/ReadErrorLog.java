/*
 * Running this thread installs a process-wide default uncaught exception handler. The handler
 * appends each crash's stack trace and a newline to the info string in the private error
 * preferences. It then passes the exception on to the handler that was the default before.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 捕获未处理异常，将堆栈追加保存到 SharedPreferences
 */
public class ReadErrorLog extends Thread {
	Context context = null;

	public ReadErrorLog(Context context){
		this.context = context;
	}

	@Override
	public void run(){

		// Captured before replacement so the new handler can pass exceptions on to it.
		final UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		UncaughtExceptionHandler uncn = new UncaughtExceptionHandler(){


			@Override
			public void uncaughtException(Thread thread, Throwable ex) {
				StringWriter writer = new StringWriter();
				PrintWriter pw = new PrintWriter(writer);
				ex.printStackTrace(pw);
				String stack = writer.toString();

				SharedPreferences Gpreferences = context.getSharedPreferences("error", Context.MODE_PRIVATE);
				String info = Gpreferences.getString("info","") + stack+"\n";
				// commit writes synchronously, so the trace is stored before the previous handler
				// runs.
				Gpreferences.edit().putString("info", info).commit();
				pw.close();
				if (previous != null) {
					previous.uncaughtException(thread, ex);
				}
			}
		};
		// This replaces the previous default handler, which is called after the stack is saved.
		Thread.setDefaultUncaughtExceptionHandler(uncn);
	}

}
