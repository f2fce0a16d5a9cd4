/*
 * Request outcomes as carried by NetworkState: in progress, succeeded or failed.
 */
package com.minovan.freeads;

public enum Status {
	RUNNING,
	SUCCESS,
	FAILED
}
