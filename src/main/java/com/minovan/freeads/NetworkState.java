/*
 * Describes a request's progress as a Status plus an optional message. LOADED and LOADING are
 * shared instances with a null message, while error creates a new FAILED state on each call.
 */
package com.minovan.freeads;

public class NetworkState {
	public static NetworkState LOADED;
	public static NetworkState LOADING;

	static {
		LOADED = new NetworkState(Status.SUCCESS);
		LOADING = new NetworkState(Status.RUNNING);
	}

	private String message;
	private Status status;

	private NetworkState(Status status) {
		this.status = status;
	}

	private NetworkState(Status status, String message) {
		this.status = status;
		this.message = message;
	}

	/**
	 * A null message becomes "unknown error", so a state built here always carries text.
	 */
	public static NetworkState error(String msg) {
		return new NetworkState(
			Status.FAILED,
			msg == null ? "unknown error" : msg
		);
	}

	public String getMessage() {
		return message;
	}

	public Status getStatus() {
		return status;
	}
}
