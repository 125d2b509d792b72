/*
 * Holds one page of recommendations: RecoList holds the items, and CacheId, Index, Count and
 * Available travel with it as nullable fields that stay null unless set. fromJson parses JSON back
 * into this type through RexObject.fromJson.
 */
package com.vallaro.rex.response;

import com.google.gson.annotations.Expose;
import com.vallaro.rex.model.RecoList;
import com.vallaro.rex.model.RexObject;

public class RecoListResponse extends RexResponse {

  @Expose
  private RecoList RecoList = null; // Collection of recommendations in the response
  @Expose
  private String CacheId = null; // CacheId to use when subsequent requests are made for additional recos
  @Expose
  private Integer Index = null;
  @Expose
  private Integer Count = null;
  @Expose
  private Integer Available = null;

  public static RecoListResponse fromJson(String json) {
    return (RecoListResponse) RexObject.fromJson(json, RecoListResponse.class);
  }

  public void setRecoList(RecoList recoList) {
    RecoList = recoList;
  }

  public RecoList getRecoList() {
    return RecoList;
  }

  /**
   * Takes a primitive int, so Count cannot be reset to null here, unlike Index and Available,
   * whose setters accept null.
   */
  public void setCount(int count) {
    Count = count;
  }

  public Integer getCount() {
    return Count;
  }

  public void setIndex(Integer index) {
    Index = index;
  }

  public Integer getIndex() {
    return Index;
  }

  public void setAvailable(Integer available) {
    Available = available;
  }

  public Integer getAvailable() {
    return Available;
  }

  public void setCacheId(String cacheId) {
    CacheId = cacheId;
  }

  public String getCacheId() {
    return CacheId;
  }
}
