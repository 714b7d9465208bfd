package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A page of collect eidyas.
 */
public class CollectEidyaResponse {
  @SerializedName("page")
  private Integer page = null;

  @SerializedName("count")
  private Integer count = null;

  @SerializedName("totalCount")
  private Integer totalCount = null;

  @SerializedName("totalEarned")
  private Double totalEarned = null;

  @SerializedName("content")
  private List<CollectEidyaDtoResponse> content = null;

  public CollectEidyaResponse page(Integer page) {
    this.page = page;
    return this;
  }

  public Integer getPage() {
    return page;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  public CollectEidyaResponse count(Integer count) {
    this.count = count;
    return this;
  }

  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public CollectEidyaResponse totalCount(Integer totalCount) {
    this.totalCount = totalCount;
    return this;
  }

  public Integer getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(Integer totalCount) {
    this.totalCount = totalCount;
  }

  public Double getTotalEarned() {
    return totalEarned;
  }

  public CollectEidyaResponse content(List<CollectEidyaDtoResponse> content) {
    this.content = content;
    return this;
  }

  public CollectEidyaResponse addContentItem(CollectEidyaDtoResponse contentItem) {
    if (this.content == null) {
      this.content = new ArrayList<CollectEidyaDtoResponse>();
    }
    this.content.add(contentItem);
    return this;
  }

  public List<CollectEidyaDtoResponse> getContent() {
    return content;
  }

  public void setContent(List<CollectEidyaDtoResponse> content) {
    this.content = content;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectEidyaResponse collectEidyaResponse = (CollectEidyaResponse) o;
    return Objects.equals(this.page, collectEidyaResponse.page) &&
        Objects.equals(this.count, collectEidyaResponse.count) &&
        Objects.equals(this.totalCount, collectEidyaResponse.totalCount) &&
        Objects.equals(this.content, collectEidyaResponse.content);
  }

  @Override
  public int hashCode() {
    return Objects.hash(page, count, totalCount, content);
  }
}
