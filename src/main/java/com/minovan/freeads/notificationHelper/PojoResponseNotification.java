package com.minovan.freeads.notificationHelper;

import c9.b_2;

import java.util.List;

/**
 * Holds the counts and per-message results of a notification send. Every field is boxed, so any of
 * them may be null until it is set.
 */
public class PojoResponseNotification {

    @b_2("canonical_ids")
    private Integer canonicalIds;
    @b_2("failure")
    private Integer failure;
    @b_2("multicast_id")
    private Long multicastId;
    /**
     * Starts null rather than empty; check it before iterating.
     */
    @b_2("results")
    private List<Result> results = null;
    @b_2("success")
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
