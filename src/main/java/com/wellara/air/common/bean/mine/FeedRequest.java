/*
 * Request bean for submitting feedback under service code T035, carrying user id, feedback type,
 * title, content and an attachment list as Strings. Unlike the two help request beans in this
 * package, which use /common, its endpoint path is /teacher.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;
import com.wellara.air.common.encrypt.EncryptField;
import com.wellara.air.common.encrypt.EncryptRequest;

@EncryptRequest
public class FeedRequest extends IHttpRequest {
  // 用户id
  private String client_user_uuid;
  // 反馈类型
  private String feedback_tp;
  // 反馈标题
  private String feedback_title;
  // 反馈内容
  @EncryptField
  private String feedback_content;
  // 附件列表
  private String feedback_affixs;

  /**
   * Service code and URL are fixed here, so a caller only sets the five String fields.
   */
  public FeedRequest() {
    this.serviceCode = "T035";
    this.mUrl = WebUrl.getWebBaseAddress() + "/teacher";
  }

  public String getClient_user_uuid() {
    return client_user_uuid;
  }

  public void setClient_user_uuid(String client_user_uuid) {
    this.client_user_uuid = client_user_uuid;
  }

  public String getFeedback_tp() {
    return feedback_tp;
  }

  public void setFeedback_tp(String feedback_tp) {
    this.feedback_tp = feedback_tp;
  }

  public String getFeedback_title() {
    return feedback_title;
  }

  public void setFeedback_title(String feedback_title) {
    this.feedback_title = feedback_title;
  }

  public String getFeedback_content() {
    return feedback_content;
  }

  public void setFeedback_content(String feedback_content) {
    this.feedback_content = feedback_content;
  }

  /**
   * The attachment list is held as one String, not a collection, so any joining or splitting of
   * several attachments happens outside this class.
   */
  public String getFeedback_affixs() {
    return feedback_affixs;
  }

  public void setFeedback_affixs(String feedback_affixs) {
    this.feedback_affixs = feedback_affixs;
  }
}
