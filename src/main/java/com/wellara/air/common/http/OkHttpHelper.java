/*
 * Runs the app's HTTP calls through one shared OkHttp client, wrapping each call in an RxJava
 * Observable that does the blocking request on the subscribing thread and emits one parsed
 * response or an error. Request objects are flattened into a string map with Gson, merged with
 * URL-encoded values of annotated fields, optionally given an MD5 "sign" entry, and posted as
 * JSON. Responses are unwrapped from envelopes such as header/body, status/data or result, and
 * Gson maps them onto the caller's class. The singleton keeps the last Context passed to
 * instance(), which error paths use for a network check, and a prompt dialog for server error
 * codes.
 */
package com.wellara.air.common.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.wellara.air.BuildConfig;
import com.wellara.air.R;
import com.wellara.air.UjoyApplication;
import com.wellara.air.WebUrl;
import com.wellara.air.common.bean.IHttpRequest;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.ResponseMessage;
import com.wellara.air.common.bean.analysis.moji.CurrentMoJiBean;
import com.wellara.air.common.bean.login.BaseInfo;
import com.wellara.air.common.bean.login.LoginResponse;
import com.wellara.air.common.encrypt.EncryptField;
import com.wellara.air.common.encrypt.EncryptRequest;
import com.wellara.air.common.encrypt.MD5Sign;
import com.wellara.air.core.util.CommonUtils;
import com.wellara.air.core.util.ConfirmDialogHelper;
import com.wellara.air.core.util.LogHelper;
import com.wellara.air.core.util.MyActivityManager;
import com.wellara.air.debug.bean.NationalStationBean;
import com.wellara.air.debug.bean.ZhuaBaoRequest;
import com.wellara.air.debug.bean.ZhuaBaoTypeRequest;
import com.wellara.air.login.LoginActivity;
import com.umeng.commonsdk.utils.UMUtils;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;
import rx.Subscriber;

/**
 * Singleton http request tool with OkHttp
 */

public class OkHttpHelper {
	/**
	 * Follows the build type; only a debug build makes the logging interceptor print full request
	 * and response bodies.
	 */
	private static final boolean DEBUG = BuildConfig.DEBUG;
	final static private String TAG = "OkHttpHelper";
	/**
	 * Shared Gson used to map response JSON onto the caller's response classes.
	 */
	Gson mGson = new Gson();
	private OkHttpClient mHttpClient;
	/**
	 * Holder idiom: the JVM creates INSTANCE the first time instance() touches this class, and
	 * class initialization makes that creation happen once.
	 */
	private static class SingletonHolder {
		private static final OkHttpHelper INSTANCE = new OkHttpHelper();
	}
	
	/**
	 * The client is built once here, so every Observable below shares one connection pool and one
	 * dispatcher.
	 */
	private OkHttpHelper() {
		mHttpClient = initOkHttpClient();
	}

	/**
	 * Overwritten by each instance() call. Every pending Observable reads it only when an error
	 * occurs, so it sees the context from the most recent instance() call, not the one it was
	 * created with.
	 */
	private Context mContext;

	/**
	 * Builds the single client. Without DEBUG the logging interceptor keeps OkHttp's default
	 * level, which logs nothing. Connect, read and write each time out after 10 seconds, and
	 * failed connections are retried.
	 */
	private OkHttpClient initOkHttpClient(){
		HttpLoggingInterceptor interceptor=new HttpLoggingInterceptor();
		if (DEBUG) {
			interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		}
		
		final Interceptor interceptor2=new Interceptor(){

			@Override
			public Response intercept(Chain chain) throws IOException {
				Request request=chain.request();
                request=request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
				Response rep=chain.proceed(request);
				return rep;
			}
		};
		
		return new OkHttpClient.Builder()
				.addInterceptor(interceptor)
				.retryOnConnectionFailure(true)
				.connectTimeout(10, TimeUnit.SECONDS)
				.readTimeout(10,TimeUnit.SECONDS)
				.writeTimeout(10, TimeUnit.SECONDS)
				.build()		;
	}

	/**
	 * Returns the same helper on every call but replaces the stored context each time.
	 */
	public static OkHttpHelper instance(Context context) {
		SingletonHolder.INSTANCE.mContext = context;
		return SingletonHolder.INSTANCE;
	}
	/**
	 * Holds the dialog created by getRsp's error branch so its OK button can cancel it. The field
	 * is replaced each time a dialog is created, and the OK handler reads it when the button is
	 * clicked.
	 */
	private Dialog promptDialog;
	/**
	 * Nothing is sent until subscription. Then the request is flattened, merged with encrypted
	 * fields, optionally signed, and posted through getRsp. Only a non-null result whose
	 * okHttpCode is 200 to 299 is emitted; anything else, including a thrown exception, ends in
	 * onError.
	 */
	public <Req extends IHttpRequest,Rsp extends RequestReponse> Observable<Rsp> createObservable(
			final Req req, final Class<Rsp> rspClass, final String tag) {
		return Observable.<Rsp> create(new Observable.OnSubscribe<Rsp>() {
			@Override
			public void call(Subscriber<? super Rsp> subscriber) {
				try {
					String url = req.getUrl();

					LogHelper.v(TAG, "--- getParams ");
					Map<String, Object> params = null;
					if (req == null) {
						LogHelper.i(TAG, "请求参数为空!");
					} else {
						// The request is serialized to JSON and read back as a map, so each
						// non-null field becomes an entry keyed by its JSON name. Gson leaves out
						// null fields by default.
						Gson gson = new GsonBuilder()
								.enableComplexMapKeySerialization().create();
						Type type = new TypeToken<Map<String, String>>() {
						}.getType();
						params = gson.fromJson(gson.toJson(req), type);
						LogHelper.i(TAG, "请求地址:" + url + "\n请求参数:" + params);
						// Encoded values replace plain ones where the keys match. For example, a
						// field holding "a b&c" ends up as "a+b%26c". The keys here are Java field
						// names, so a field renamed in JSON gets a second entry instead.
						params.putAll(encryptField(req));
					}
					LogHelper.i(TAG, "--- Params pre sign :" + params);
					if(req instanceof IHttpRequest){
						// The sign is built from the map before "sign" is added, so it never
						// covers itself, and it is upper-cased before it is stored.
						if(req.isNeedToSign()){
							String sign = MD5Sign.buildSign(params);
							params.put("sign",sign.toUpperCase());
						}
					}
					
					LogHelper.i(TAG, "Params after sign :" + params);
					Gson signGson = new GsonBuilder()
							.enableComplexMapKeySerialization().create();
					Type signType = new TypeToken<Map<String, String>>() {
					}.getType();
					String signedDataJson = signGson.toJson(params, signType);
					LogHelper.i(TAG, "signedDataJson :" + signedDataJson);

					// getRsp returns null when the header code is not "0000" or the body is
					// missing. For a non-2xx status it returns a blank instance carrying that
					// status. For example, HTTP 500 gives okHttpCode 500, which fails the range
					// check below and ends in onError("null response").
					RequestReponse reponse = getRsp(params,  url,
							tag, rspClass);
					if (reponse != null) {
						LogHelper.i(TAG, "responceCode:" + reponse.okHttpCode);
					}
					if (reponse != null&&reponse.okHttpCode>=200&&reponse.okHttpCode<300) {
						subscriber.onNext((Rsp) reponse);
						subscriber.onCompleted();
					}else{
						// The network check must run on the UI thread, so it is posted only to an
						// Activity that is not finishing. Otherwise it is skipped, but onError
						// still fires.
						if(mContext instanceof Activity){
							boolean finishing = ((Activity) mContext).isFinishing();
							if(!finishing){
								((Activity)mContext).runOnUiThread(new Runnable() {
									@Override
									public void run() {
										CommonUtils.checkNetWork(mContext);
									}
								});
							}
						}
						subscriber.onError(new Exception("null response"));
					}
				} catch (Exception e) {

					// Any failure in building, signing, sending or parsing lands here and is
					// handled the same way as a bad response code.
					e.printStackTrace();
					if(mContext instanceof Activity){
						boolean finishing = ((Activity) mContext).isFinishing();
						if(!finishing){
							((Activity)mContext).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									CommonUtils.checkNetWork(mContext);
								}
							});
						}
					}
					subscriber.onError(e);
				}
			}
		});
	}

	/**
	 * Posts params as a JSON body and blocks on execute(). A 2xx reply must be a JSON object with
	 * header.rspCode. The code "0000" maps "body" onto rspClass and stamps the HTTP code on it.
	 * Any other code shows header.rspMsg in a dialog and returns null.
	 */
	private <T> T getRsp(Map<String, Object> params,String url, String tag,
						 Class<T> rspClass) throws Exception {

		Gson   gson       = new Gson();
		String pramsJson  = gson.toJson(params);

		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),pramsJson);
		Request request = new Request.Builder().tag(tag).url(url).post(body).build();
		Response response = mHttpClient.newCall(request).execute();
		if (response.isSuccessful()) {
			T t=null;
			if (response != null && response.body()!=null) {

				JsonParser parser = new JsonParser();
				// string() reads the whole body, and OkHttp allows the body to be read only once.
				// The cast expects the top-level JSON value to be an object.
				JsonObject jsonObjectMain = (JsonObject) parser.parse( response.body().string());

				final JsonObject jsonObjectHeader = jsonObjectMain.getAsJsonObject( "header" );

				String code = jsonObjectHeader.get("rspCode").getAsString();

				if(code.equals("0000")){
					JsonObject jsonObjectBody = jsonObjectMain.getAsJsonObject("body");

					LogHelper.i(TAG,"返回数据:"+jsonObjectBody.toString());

					// Only "body" is mapped, so header fields never reach the result. okHttpCode
					// is set afterwards, and only this assignment puts a value in it on the
					// success path.
					t = mGson.fromJson(jsonObjectBody.toString(), rspClass);
					if (t instanceof RequestReponse) {
						((RequestReponse) t).okHttpCode = response.code();
					}
				}else{
					// This code runs on the subscriber's thread, so the dialog is posted to the UI
					// thread of whichever activity is current at that moment.
					MyActivityManager.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							String rspMsg = jsonObjectHeader.get("rspMsg").getAsString();
							ConfirmDialogHelper dialog = new ConfirmDialogHelper(MyActivityManager.getInstance().getCurrentActivity());
							dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									if(promptDialog!=null){
										promptDialog.cancel();
									}
								}
							});
							dialog.setTitle(rspMsg);
							promptDialog = dialog.create();
							promptDialog.setCancelable(true);
							promptDialog.show();
						}
					});
				}
			} else {
				LogHelper.w(TAG, "response data is null !");
			}
			return t;
		} else {
			// Closing the response releases its connection. The blank result needs a no-arg
			// constructor that newInstance() can reach; otherwise an exception is thrown, which
			// createObservable catches and passes on through onError.
			response.close();
			T t = null;
			t= rspClass.newInstance();
			((RequestReponse) t).okHttpCode = response.code();
			return t;
		}

	}

	/**
	 * Acts on the shared dispatcher, so it cancels every caller's queued and running calls. A
	 * blocked execute() then fails with an IOException.
	 */
	public void cancleAllRequest(){
		mHttpClient.dispatcher().cancelAll();
	}

	/**
	 * Matches calls by tag.equals, so tag must be non-null. The dispatcher is locked while both
	 * the queued and running lists are scanned.
	 */
	public void cancleRequest(Object tag){
		synchronized (mHttpClient.dispatcher()) {
			for (Call call : mHttpClient.dispatcher().queuedCalls()) {
				if (tag.equals(call.request().tag()))
					call.cancel();
			}

			for (Call call : mHttpClient.dispatcher().runningCalls()) {
				if (tag.equals(call.request().tag()))
					call.cancel();
			}
		}
	}

	/*
	 * 把带EncryptField注解的字段URL编码,并存在map的结构中返回
	 */
	private Map<String, String> encryptField(Object req) {
		// Returns an empty map unless the request's class carries @EncryptRequest. Only the
		// class's own declared fields are checked, not inherited ones, and only fields marked
		// @EncryptField.
		Map<String, String> resultMap = new HashMap<String, String>();

		// 检查注解
		for (Annotation annotation : req.getClass().getAnnotations()) {
			Class<? extends Annotation> annotationType = annotation
					.annotationType();
			// getAnnotations() only sees annotations kept at runtime, so EncryptRequest must be
			// retained until then for this check to match.
			if (!(EncryptRequest.class == annotationType))
				continue;
			LogHelper.v(TAG, "This request may has field need to encrypt");
			Field[] fields = req.getClass().getDeclaredFields();
			for (Field f : fields) {
				if ((f.getAnnotation(EncryptField.class)) == null)
					continue;
				try {
					f.setAccessible(true);
					String fname = f.getName();
					Object value = f.get(req);
					// A null field also fails the instanceof test. In both cases control ends in
					// the catch below: the field is left out of the map and the loop goes on with
					// the next field.
					if (!(value instanceof String)) {
						LogHelper.e(TAG,
								"not support encrypt type ! " + fname + " "
										+ value.getClass());
						throw new Exception("not support encrypt type ! "
								+ fname + " " + value.getClass());
					}
					// The value is URL-encoded as UTF-8 and keyed by the Java field name.
					resultMap.put(fname, URLEncoder.encode((String) value,
							"UTF-8"));

				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Stops once the marked annotation has been handled, so the fields are scanned at most
			// once.
			break;
		}

		return resultMap;
	}


	/**
	 * Uploads one file as a multipart form together with fixed service fields, the user id, the
	 * app version and an upper-cased MD5 of the file's path via getMD5One. A new random UUID is
	 * created for each subscription. The reply is unwrapped the same way as in getRsp, but errors
	 * go straight to onError with no dialog.
	 */
	public <Rsp extends RequestReponse> Observable<Rsp> createUpLoaderObservable(final String client_user_uuid,final String fileType,final File file,final String affix_tp,
																				 final String store_tp,
																				final Class<Rsp> rspClass,final String tag) {
		return Observable.<Rsp> create(new Observable.OnSubscribe<Rsp>() {
			@Override
			public void call(Subscriber<? super Rsp> subscriber) {
				// The file's part gets its content type from fileType as given.
				RequestBody body = RequestBody.create(MediaType.parse(fileType), file);
				MultipartBody multipartBody = new MultipartBody.Builder()
						.setType(MultipartBody.FORM)
						.addFormDataPart("file", file.getName(), body)
						.addFormDataPart("affix_tp", affix_tp)
						.addFormDataPart("signType", "1")
						.addFormDataPart("serviceCode", "C001")
						.addFormDataPart("clientType", "ANDROID")
						.addFormDataPart("store_tp",store_tp)
						.addFormDataPart("md5_str", MD5Sign.getMD5One( file.getAbsolutePath() ).toUpperCase())
						.addFormDataPart("userId", client_user_uuid)
						.addFormDataPart("file", file.getName())
						.addFormDataPart("file_tp", "1")
						.addFormDataPart("version", CommonUtils.getVersion(UjoyApplication.getInstance()))
						.addFormDataPart("randomNo", UUID.randomUUID().toString())
						.addFormDataPart("actType", "1")
						.addFormDataPart("client_user_uuid",client_user_uuid)
						.build();
				// Unlike the other requests, this one is built without a tag, and its URL comes
				// from the app's base address.
				Request request = new Request.Builder().url(WebUrl.getWebBaseAddress() +"/common/file").post(multipartBody).build();
				try {
					Response response = mHttpClient.newCall(request).execute();
					// An unsuccessful HTTP status or an rspCode other than "0000" ends in onError.
					if (response.isSuccessful()) {
						JsonParser parser = new JsonParser();
						JsonObject jsonObjectMain = (JsonObject) parser.parse( response.body().string());
						JsonObject jsonObjectHeader = jsonObjectMain.getAsJsonObject( "header" );
						String code = jsonObjectHeader.get("rspCode").getAsString();
						if(code.equals("0000")){
							JsonObject jsonObjectBody = jsonObjectMain.getAsJsonObject("body");
							Rsp t = mGson.fromJson(jsonObjectBody.toString(), rspClass);
							subscriber.onNext(t);
							subscriber.onCompleted();
						}else{
							subscriber.onError(new Exception("rspCode " + code));
						}
					}else{
						response.close();
						subscriber.onError(new Exception("null response"));
					}
				} catch (IOException e) {
					subscriber.onError(e);
				}
			}
		});
	}


	/**
	 * get请求, status为1000时解析data字段
	 */
	public <Rsp extends RequestReponse> Observable<Rsp> createGetHttpObservable(final String requestUrl,
															 final Class<Rsp> rspClass, final String tag) {
		return Observable.<Rsp> create(new Observable.OnSubscribe<Rsp>() {
			@Override
			public void call(Subscriber<? super Rsp> subscriber) {
				// A plain GET with no added headers. The tag lets cancleRequest find the call.
				Request request = new Request.Builder().tag(tag).url(requestUrl).get().build();
				Response response = null;
				try {
					response = mHttpClient.newCall(request).execute();
					// Only status 1000 emits the "data" object. Other statuses and non-2xx
					// responses end in onError.
					if (response.isSuccessful()) {
						JsonParser parser = new JsonParser();
						JsonObject jsonObjectMain = (JsonObject) parser.parse( response.body().string() );
						int status = jsonObjectMain.get("status").getAsInt();
						if(status == 1000){
							// The data object is logged at error level before it is mapped.
							Log.e("所有数据",""+jsonObjectMain.getAsJsonObject("data"));
							JsonObject jsonObjectBody = jsonObjectMain.getAsJsonObject("data");
							Rsp t = mGson.fromJson(jsonObjectBody.toString(), rspClass);
							subscriber.onNext(t);
							subscriber.onCompleted();
						}else{
							subscriber.onError(new Exception("status " + status));
						}
					}else{
						response.close();
						subscriber.onError(new Exception("null response"));
					}
				} catch (IOException e) {
					subscriber.onError(e);
				}
			}
		});
	}
	/**
	 * get公用接口
	 */
	public <Rsp extends RequestReponse> Observable<Rsp> createCommonGetHttpObservable(final String requestUrl,
												final Class<Rsp> rspClass, final String tag) {
		// The whole response body is mapped onto rspClass, with no envelope unwrapping. The class
		// is compared by simple name, so any class named LoginResponse is sent without the token
		// header.
		return Observable.<Rsp> create(new Observable.OnSubscribe<Rsp>() {
			@Override
			public void call(Subscriber<? super Rsp> subscriber) {
				Request request;
				if(rspClass.getSimpleName().equals(LoginResponse.class.getSimpleName() )){
					request = new Request.Builder().tag(tag).url(requestUrl)
							.get()
							.addHeader("Connection","close")
							.build();
				}else{
					request = new Request.Builder().tag(tag).url(requestUrl)
							.get()
							.addHeader("Connection","close")
							.addHeader("token", BaseInfo.getInstance().getmUserInfoItem().getMsg())
							.build();
				}
				Response response = null;
				try {
					response = mHttpClient.newCall(request).execute();
					if (response.isSuccessful()) {
						// The body is read once into jsonStr and reused for both the token check
						// and the final mapping.
						String jsonStr = response.body().string();
						String jsonResult = null;
						try {
							ResponseMessage responseMessage = mGson.fromJson(jsonStr, ResponseMessage.class);
							// An unparseable body or an empty result leaves jsonResult null, and
							// the reply then goes down the normal data path.
							jsonResult = (String) responseMessage.getResult().get( 0 );
						} catch (Exception e) {
						}
						// The first element of result is checked for the two token-failure
						// messages. A body that does not parse as ResponseMessage is treated as
						// ordinary data. On a token failure the login screen is opened, the
						// current activity is finished, and the subscriber receives onError.
						if(jsonResult!=null&&(jsonResult.equals( "no token" )||jsonResult.equals( "jwt expired" ))){
							Intent intent = new Intent(MyActivityManager.getInstance().getCurrentActivity(), LoginActivity.class);
							MyActivityManager.getInstance().getCurrentActivity().startActivity(intent);
							MyActivityManager.getInstance().getCurrentActivity().finish();
							subscriber.onError(new Exception(jsonResult));
						}else{
							// The full body is mapped, not a nested object, so rspClass must match
							// the top-level JSON.
							Rsp t = mGson.fromJson (jsonStr, rspClass );
							subscriber.onNext (t);
							subscriber.onCompleted();
						}
					}else {
						Log.e("返回的错误code","错误code"+response.code());
						response.close();
						subscriber.onError(new Exception("null response"));
					}
				} catch (IOException e) {
					subscriber.onError(e);
				}
			}
		});
	}

	/**
	 * post公用接口
	 */
	public <Req extends IHttpRequest,Rsp extends RequestReponse> Observable<Rsp> createCommonPostHttpObservable(
			final Req req, final Class<Rsp> rspClass, final String tag) {
		// Builds and signs params like createObservable, then posts them directly and handles the
		// reply like the common GET, token-failure check included. No token header is added here.
		return Observable.<Rsp> create(new Observable.OnSubscribe<Rsp>() {
			@Override
			public void call(Subscriber<? super Rsp> subscriber) {
				try {
					String url = req.getUrl();

					LogHelper.v(TAG, "--- getParams ");
					Map<String, Object> params = null;
					if (req == null) {
						LogHelper.i(TAG, "请求参数为空!");
					} else {
						Gson gson = new GsonBuilder()
								.enableComplexMapKeySerialization().create();
						Type type = new TypeToken<Map<String, String>>() {
						}.getType();
						params = gson.fromJson(gson.toJson(req), type);
						LogHelper.i(TAG, "请求地址:" + url + "\n请求参数:" + params);
						params.putAll(encryptField(req));
					}
					LogHelper.i(TAG, "--- Params pre sign :" + params);
					if(req instanceof IHttpRequest){
						if(req.isNeedToSign()){
							String sign = MD5Sign.buildSign(params);
							params.put("sign",sign.toUpperCase());
						}
					}
					Gson   gson       = new Gson();
					String pramsJson  = gson.toJson(params);

					RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),pramsJson);
					Request request = new Request.Builder().tag(tag).url(url).post(body).build();
					// IO failures in this inner block go straight to onError without the network
					// check. Other exceptions reach the outer catch, which runs it.
					try {
						Response response = mHttpClient.newCall(request).execute();
						if (response.isSuccessful()) {
							String jsonStr = response.body().string();
							String jsonResult = null;
							try {
								ResponseMessage responseMessage = mGson.fromJson(jsonStr, ResponseMessage.class);
								jsonResult = (String) responseMessage.getResult().get( 0 );
							} catch (Exception e) {
							}
							if(jsonResult!=null&&(jsonResult.equals( "no token" )||jsonResult.equals( "jwt expired" ))){
										Intent intent = new Intent(MyActivityManager.getInstance().getCurrentActivity(), LoginActivity.class);
										MyActivityManager.getInstance().getCurrentActivity().startActivity(intent);
										MyActivityManager.getInstance().getCurrentActivity().finish();
										subscriber.onError(new Exception(jsonResult));
							}else{
								Rsp t = mGson.fromJson ( jsonStr, rspClass );
								subscriber.onNext (t);
								subscriber.onCompleted();
							}
						} else {
							response.close();
							subscriber.onError(new Exception("null response"));
						}
					} catch (IOException e) {
						subscriber.onError(e);
					}
				} catch (Exception e) {

					e.printStackTrace();
					if(mContext instanceof Activity){
						boolean finishing = ((Activity) mContext).isFinishing();
						if(!finishing){
							((Activity)mContext).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									CommonUtils.checkNetWork(mContext);
								}
							});
						}
					}
					subscriber.onError(e);
				}
			}
		});
	}

	/*
	 * get定位或城市接口, 解析result字段
	 */
	public <Rsp extends RequestReponse> Observable<Rsp> createGetLocationOrCityObservable(final String requestUrl,
																					final Class<Rsp> rspClass, final String tag) {
		// A GET whose reply must be a JSON object. Only its "result" object is mapped onto
		// rspClass.
		return Observable.<Rsp> create(new Observable.OnSubscribe<Rsp>() {
			@Override
			public void call(Subscriber<? super Rsp> subscriber) {
				Request request = new Request.Builder().tag(tag).url(requestUrl).get().build();
				Response response = null;
				try {
					response = mHttpClient.newCall(request).execute();
					if (response.isSuccessful()) {
						String string = response.body().string();

						JsonParser parser = new JsonParser();
						JsonObject jsonObjectMain = (JsonObject) parser.parse( string );
						JsonObject jsonObjectBody = jsonObjectMain.getAsJsonObject("result");
						Rsp t = mGson.fromJson ( jsonObjectBody.toString(), rspClass );
						subscriber.onNext (t);
						subscriber.onCompleted();
					}else{
						response.close();
						subscriber.onError(new Exception("null response"));
					}
				} catch (IOException e) {
					subscriber.onError(e);
				}
			}
		});
	}
	/*
	 * get墨迹天气
	 */
	public <Rsp> Observable<Rsp> createGetMoJiWeatherObservable(final String requestUrl,
																					final Class<Rsp> rspClass, final String tag) {
		// Rsp has no bound here, so any class can be used. The whole body is mapped, and any
		// exception, not only IO, ends in onError.
		return Observable.<Rsp> create(new Observable.OnSubscribe<Rsp>() {
			@Override
			public void call(Subscriber<? super Rsp> subscriber) {
				Request request = new Request.Builder().tag(tag).url(requestUrl).get().build();
				Response response = null;
				try {
					response = mHttpClient.newCall(request).execute();
					if (response.isSuccessful()) {
						String result = response.body().string();
						CurrentMoJiBean moJi = mGson.fromJson(result,CurrentMoJiBean.class);
						subscriber.onNext (mGson.fromJson ( result, rspClass ));
						subscriber.onCompleted();
					}else{
						response.close();
						subscriber.onError(new Exception("null response"));
					}
				} catch (Exception e) {
					Log.e("所有数据",e.getMessage());
					subscriber.onError(e);
				}
			}
		});
	}

	/*
	 * post墨迹趋势数据获取
	 */
	public <Rsp> Observable<Rsp> createMojiStationsAirObservablenew(final Class<Rsp> rspClass,final ZhuaBaoTypeRequest zhuaBaoRequest) {
		// The request object is serialized as it is, with no signing or encrypted fields, and
		// posted to a fixed path under the host that WebUrl.host builds. The call uses a fixed tag
		// rather than a caller's.
		return Observable.<Rsp> create(new Observable.OnSubscribe<Rsp>() {
			@Override
			public void call(Subscriber<? super Rsp> subscriber) {
				try {
					Gson   gson       = new Gson();
					String pramsJson  = gson.toJson(zhuaBaoRequest);

					RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),pramsJson);
					Request request = new Request.Builder().tag("墨迹天气").url(WebUrl.host("https://epapi.moji.com") + "/json/epa/newTrend").post(body).build();
					try {
						Response response = mHttpClient.newCall(request).execute();
						if (response.isSuccessful()) {
							String jsonStr = response.body().string();
							Rsp t = mGson.fromJson ( jsonStr, rspClass );
							subscriber.onNext (t);
							subscriber.onCompleted();
						} else {
							response.close();
							subscriber.onError(new Exception("null response"));
						}
					} catch (IOException e) {
						subscriber.onError(e);
					}
				} catch (Exception e) {

					e.printStackTrace();
					if(mContext instanceof Activity){
						boolean finishing = ((Activity) mContext).isFinishing();
						if(!finishing){
							((Activity)mContext).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									CommonUtils.checkNetWork(mContext);
								}
							});
						}
					}
					subscriber.onError(e);
				}
			}
		});
	}


	/*
	 * post城市站点获取
	 */
	public <Rsp> Observable<Rsp> createMojiStationsAirObservablenew(final ZhuaBaoRequest zhuaBaoRequest,final Class<Rsp> rspClass) {
		return Observable.<Rsp> create(new Observable.OnSubscribe<Rsp>() {
			@Override
			public void call(Subscriber<? super Rsp> subscriber) {
				try {
					Gson   gson       = new Gson();
					String pramsJson  = gson.toJson(zhuaBaoRequest);

					RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),pramsJson);
					Request request = new Request.Builder().tag("---").url(WebUrl.host("https://epapi.moji.com") + "/json/epa/cityStationList").post(body).build();
					try {
						Response response = mHttpClient.newCall(request).execute();
						if (response.isSuccessful()) {
							String jsonStr = response.body().string();
							Rsp t = mGson.fromJson ( jsonStr, rspClass );
							subscriber.onNext (t);
							subscriber.onCompleted();
						} else {
							response.close();
							subscriber.onError(new Exception("null response"));
						}
					} catch (IOException e) {
						subscriber.onError(e);
					}
				} catch (Exception e) {

					e.printStackTrace();
					if(mContext instanceof Activity){
						boolean finishing = ((Activity) mContext).isFinishing();
						if(!finishing){
							((Activity)mContext).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									CommonUtils.checkNetWork(mContext);
								}
							});
						}
					}
					subscriber.onError(e);
				}
			}
		});
	}


	/*
	 * get站点风数据
	 */
	public <Rsp> Observable<Rsp> createMojiStationsWindObservablenew(final NationalStationBean nationalStationBean,final String startTime, final String endTime, final Class<Rsp> rspClass) {
		return Observable.<Rsp> create(new Observable.OnSubscribe<Rsp>() {
			@Override
			public void call(Subscriber<? super Rsp> subscriber) {
				try {

					// Times are in milliseconds. The nonce reads the clock a second time and has
					// "669" appended. For example, readings of 1234 and 1235 give an X-Date of
					// "1234" and an X-AC-Nonce of "1235669".
					Long time =  Calendar.getInstance().getTimeInMillis();

					String XDate = time + "";
					String XNonce = Calendar.getInstance().getTimeInMillis() + "669";
						String XToken = "YOUR_API_SECRET"; // APISECRET
						// The path in the signed string must be the same as the path in the
						// request URL below.
						String Url = "/tob-data-cldas/v1/data/points";
						String XDateNow = XDate;
						String XNonceNow = XNonce;
					// 签名: MD5(密钥\n日期\n随机数\n路径)
					String hexStr = XToken + "\n" + XDateNow + "\n" + XNonceNow + "\n"
								+ Url;
						// The digest is lower-cased with Locale.ROOT so the hex result does not
						// depend on the device's locale.
						String Hex = UMUtils.MD5(hexStr).toLowerCase(Locale.ROOT);

					// The station's coordinates, startTime and endTime are inserted into the query
					// as given, with no URL encoding. The requested elements are fixed.
					String	url = WebUrl.host("https://datas.mojicb.com") + "/tob-data-cldas/v1/data/points?" +
							"lats="+nationalStationBean.getStationLat()+
							"&lngs="+nationalStationBean.getStationLng()+
							"&elems=WS10,UU,VV" +
							"&startTime="+startTime+
							"&endTime="+endTime;

					Log.e("head信息","XDate:"+XDate+"XNonce:"+XNonce+"XSignature:"+Hex+"URL:"+url);
					// X-Date and X-AC-Nonce carry the same values that went into the signature, so
					// they must not be recomputed between signing and sending.
					Request request = new Request.Builder()
							.tag("---")
							.url(url)
							.get()
							.addHeader( "X-Date", XDate)
							.addHeader( "X-AC-Token", "YOUR_API_TOKEN")
							.addHeader( "X-AC-Nonce", XNonce)
							.addHeader( "X-AC-Signature", Hex)
							.build();
					try {
						Response response = mHttpClient.newCall(request).execute();
						if (response.isSuccessful()) {
							String jsonStr = response.body().string();
							Rsp t = mGson.fromJson ( jsonStr, rspClass );
							subscriber.onNext (t);
							subscriber.onCompleted();
						} else {
							response.close();
							subscriber.onError(new Exception("null response"));
						}
					} catch (IOException e) {
						subscriber.onError(e);
					}
				} catch (Exception e) {

					e.printStackTrace();
					if(mContext instanceof Activity){
						boolean finishing = ((Activity) mContext).isFinishing();
						if(!finishing){
							((Activity)mContext).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									CommonUtils.checkNetWork(mContext);
								}
							});
						}
					}
					subscriber.onError(e);
				}
			}
		});
	}

}
