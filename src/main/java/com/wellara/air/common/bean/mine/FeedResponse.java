/*
 * Feedback response adding no fields; everything it carries is declared in RequestReponse.
 */
package com.wellara.air.common.bean.mine;

import com.wellara.air.common.bean.RequestReponse;

public class FeedResponse extends RequestReponse {
}
