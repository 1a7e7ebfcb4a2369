/*
 * Checked exception that carries a caller-supplied message, or a fixed default message when built
 * without arguments.
 */
package com.velbeto.dongbaohui.trackmodule.exception;

public class AutoShareCreateException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * 构造
	 */
	public AutoShareCreateException() {
		super("AutoShareWriteException");
	}

	/**
	 * 构造
	 * 
	 * @param message 异常信息
	 *            
	 */
	public AutoShareCreateException(String message) {
		super(message);
	}
}
