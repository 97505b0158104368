/*
 * Uploads one file to the server's /common/file endpoint as a multipart POST and reports progress,
 * success or failure through an HttpUpLoaderResponse callback. uploadFile builds a
 * progress-reporting entity and fills it with fixed form fields, the user name, a random UUID, an
 * upper-cased MD5 string and the file. It stores the entity's total length in mTotalSize so the
 * listener can turn bytes sent into a percentage. It then runs the request and passes the outcome
 * to the callback. instance() creates one shared client on first use.
 */
package com.wellara.air.common.http;

import com.wellara.air.UjoyApplication;
import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.encrypt.MD5Sign;
import com.wellara.air.common.http.bean.PublishMultipartEntity;
import com.wellara.air.core.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.UUID;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

public class UpLoaderClient {

	private static UpLoaderClient instance;
	public final int TIMEOUT_TIME = 10000;
	/**
	 * This is the total request length; it is set before sending and read by the progress
	 * listener.
	 */
	private long mTotalSize;

	public static UpLoaderClient instance() {
		// The client is created on the first call, and later calls return the same object.
		if (instance == null)
			instance = new UpLoaderClient();
		return instance;
	}

	public void uploadFile(final File file, final HttpUpLoaderResponse httpResponse) {
		PublishMultipartEntity reqEntity = new PublishMultipartEntity(
				new PublishMultipartEntity.ProgressListener() {

					@Override
					public void transferred(long num) {
						// 已经上传的长度 / 总长度 乘以 100
						int rate = (int) (((float) num / (float) mTotalSize) * 100);
						try {
							if (file != null && rate > 0) {
								httpResponse.handleProcess(rate);
							}
						} catch (Exception e) {
							System.out.println("transfer file error");
						}
					}
				});

		HttpPost httppost = null;
		HttpEntity entity = null;
		try {
			httppost = new HttpPost(WebUrl.getWebBaseAddress() + "/common/file");

			DefaultHttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(
					CoreConnectionPNames.CONNECTION_TIMEOUT, TIMEOUT_TIME);
			httpClient.getParams().setParameter(
					CoreConnectionPNames.SO_TIMEOUT, TIMEOUT_TIME);

			// With a null file no parts are added, and the request is still posted with an empty
			// entity.
			if (file != null) {
				reqEntity.addPart("affix_tp",
						new StringBody("4"));
				reqEntity.addPart("signType", new StringBody("1"));
				reqEntity.addPart(
						"serviceCode",
						new StringBody("C001"));
				reqEntity.addPart("clientType", new StringBody(
						"ANDROID"));
				reqEntity.addPart("store_tp",
						new StringBody("1"));
				reqEntity.addPart("userId",
						new StringBody(BaseInfo.getInstance().getmUserInfoItem().getUserName()));
				reqEntity.addPart("file_tp",
						new StringBody("1"));
				reqEntity.addPart("version", new StringBody(CommonUtils.getVersion(UjoyApplication.getInstance())));
				reqEntity.addPart("randomNo", new StringBody(UUID.randomUUID().toString()));
				reqEntity.addPart("actType", new StringBody("1"));
				reqEntity.addPart("client_user_uuid", new StringBody(BaseInfo.getInstance().getmUserInfoItem().getUserName()));
				// The "file" key is sent twice: first as text holding the file name, then as the
				// file content below.
				reqEntity.addPart("file", new StringBody(file.getName()));
				reqEntity.addPart("md5_str", new StringBody(MD5Sign.getMD5One(file.getAbsolutePath()).toUpperCase()));
				reqEntity.addPart("file", new FileBody(file));
				// This is read after every part is added, so the total covers all the fields and
				// the file.
				mTotalSize = reqEntity.getContentLength();
			}
			httppost.setEntity(reqEntity);

			HttpResponse response = httpClient.execute(httppost);
			// Only status 200 counts as success; the body is read as UTF-8 and trimmed before it
			// is passed on.
			if ((response.getStatusLine().getStatusCode()) == 200) {
				entity = response.getEntity();
				String returnString = EntityUtils.toString(entity, "UTF-8");
				httpResponse.upLoaderSuccess(returnString.trim());
			} else {
				httpResponse.upLoaderFail();
			}
		} catch (SocketTimeoutException ste) {
			httpResponse.upLoaderFail();
		} catch (ConnectTimeoutException cte) {
			httpResponse.upLoaderFail();
		} catch (Exception e) {
			// Timeouts and every other exception are reported the same way, through upLoaderFail.
			httpResponse.upLoaderFail();
		} finally {
			// 关闭连接,释放资源
			if (entity != null) {
				try {
					entity.consumeContent();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (httppost != null) {
				// Aborting releases the connection whether or not the upload succeeded.
				httppost.abort();
			}
		}
	}

	public interface HttpUpLoaderResponse {

		public void handleProcess(int percent);

		public void upLoaderSuccess(String data);

		public void upLoaderFail();

	}

}
