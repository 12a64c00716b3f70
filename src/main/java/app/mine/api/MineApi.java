/*
 * Declares Retrofit endpoints for the user centre: profile and mine info, phone verification and
 * binding, sign-in and its reminder switch, score list, balance conversion, wallet and balance
 * pages, friend invites, the video monitor list and logout. Form-encoded POSTs send their values
 * as fields, and GETs send theirs as query parameters. Methods returning Call leave execution to
 * the caller, while those ending in a Continuation are Kotlin suspend calls run by Retrofit. Paths
 * starting with a slash resolve from the host root and drop any path in the base URL, and the
 * others resolve relative to it.
 */
package app.mine.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.BalanceIndexBean;
import com.prilanor.android.mine.ui.bean.ExchangeResultBean;
import com.prilanor.android.mine.ui.bean.MineInfoBean;
import com.prilanor.android.mine.ui.bean.ScoreListBean;
import com.prilanor.android.mine.ui.bean.SignBean;
import com.prilanor.android.mine.ui.bean.UserCenterBean;
import com.prilanor.android.mine.ui.bean.WalletIndexBean;
import com.prilanor.android.mine.ui.bean.invitefriend.InviteFriendBean;
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * mine api
 */
public interface MineApi {

    // 获取用户信息
    @GET("app/v2/user/info")
    Call<ResponseBody<UserCenterBean>> getUserCenter();

    // 发送验证码
    @FormUrlEncoded
    @POST("app/v1/app_sms/sendVerification")
    Call<ResponseBody<Object>> sendVerificationCode(@Field("phone") String phone);

    // 绑定手机
    @FormUrlEncoded
    @POST("app/v1/user/bindUserPhone")
    Call<ResponseBody<Object>> bindUserPhone(@Field("phone") String phone , @Field("code") String code);

    /**
     * All three filters are strings sent as query parameters. Retrofit omits any parameter whose
     * value is null, so a caller can leave one out by passing null.
     */
    @GET("app/v1/app_monitor/list")
    Call<ResponseBody<VideoMonitorListBean>> getVideoMonitorList(@Query("bizType") String bizType,
                                                              @Query("wp") String wp,
                                                              @Query("limitOne") String limitOne);

    // 签到
    @FormUrlEncoded
    @POST("app/v2/sign/sign")
    Call<ResponseBody<SignBean>> signIn(@FieldMap HashMap<String, Object> param);

    /**
     * 获取积分列表
     */
    @GET("/app/v2/wallet/list")
    Object getScoreList(@Query("type")int type,@Query("wp")String wp,Continuation<? super ResponseBody<ScoreListBean>> continuation);

    /**
     * 兑换余额
     */
    @FormUrlEncoded
    @POST("/app/v2/wallet/convert")
    Object convertBalance(@Field("coreBalance")String balance,Continuation<? super ResponseBody<ExchangeResultBean>> continuation);

    /**
     * 获取信息
     */
    @GET("/qc/v1/user/info")
    Object getMineInfo(Continuation<? super ResponseBody<MineInfoBean>> continuation);

    /**
     * 登出
     */
    @GET("/qc/v1/user/logout")
    Call<ResponseBody<Object>> logout();


    /**
     * 修改 签到提醒
     */
    @FormUrlEncoded
    @POST("app/v2/sign/noticeSwitch")
    Call<ResponseBody<Object>> updateNoticeSwitch(@Field("noticeSwitch") String switchKey);

    /**
     * 获取钱包首页
     */
    @GET("/app/v2/wallet/index")
    Object getWalletIndex(Continuation<? super ResponseBody<WalletIndexBean>> continuation);

    /**
     * 获取邀请好友
     */
    @GET("/qc/v1/common/invite")
    Object getInviteFriend(Continuation<? super ResponseBody<InviteFriendBean>> continuation);

    /**
     * 获取余额首页
     */
    @GET("/app/v2/wallet/convertDetail")
    Object getBalanceIndex(Continuation<? super ResponseBody<BalanceIndexBean>> continuation);

}
