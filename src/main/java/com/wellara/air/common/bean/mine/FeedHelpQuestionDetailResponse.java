package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

/**
 * 帮助与反馈问题详情: the title and the content (HTML with images) of one question.
 */
public class FeedHelpQuestionDetailResponse extends RequestReponse {
	// 问题名称
	private String question_title;
	// 问题内容
	private String question_content;

	public String getQuestion_title() {
		return question_title;
	}

	public String getQuestion_content() {
		return question_content;
	}
}
