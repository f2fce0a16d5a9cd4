/*
 * Receives a messaging send reply through Gson, keyed by snake_case JSON names such as
 * multicast_id and canonical_ids. The counters are boxed, so any key missing from the reply leaves
 * its field null, and unboxing one into an int without a check throws a NullPointerException.
 */
package com.minovan.freeads.notificationHelper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseNotification {

    @SerializedName("canonical_ids")
    private Integer canonicalIds;
    @SerializedName("failure")
    private Integer failure;
    @SerializedName("multicast_id")
    private Long multicastId;
    /**
     * Starts null and stays null unless the reply carries a results array; Result resolves from
     * this package.
     */
    @SerializedName("results")
    private List<Result> results = null;
    @SerializedName("success")
    private Integer success;

    public Integer getCanonicalIds() {
        return canonicalIds;
    }

    public Integer getFailure() {
        return failure;
    }

    public Long getMulticastId() {
        return multicastId;
    }

    /**
     * Returns the held list itself, so changes made through it alter this object.
     */
    public List<Result> getResults() {
        return results;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setCanonicalIds(Integer canonicalIds) {
        this.canonicalIds = canonicalIds;
    }

    public void setFailure(Integer failure) {
        this.failure = failure;
    }

    public void setMulticastId(Long multicastId) {
        this.multicastId = multicastId;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
