/*
 * Declares the Retrofit contract for the app's backend: Retrofit builds an implementation from
 * these annotations, and each method sends one HTTP request to the path in its annotation. Every
 * method returns an RxJava Observable of a BaseResponse envelope whose type argument is the
 * payload type; the Retrofit instance therefore needs an RxJava call adapter registered, or
 * creating the service fails. Almost every call is a POST whose arguments go into the URL query
 * string through @Query or @QueryMap. Only planClockOut sends a form-encoded body, built from its
 * @FieldMap. Paths that start with "/" resolve against the host root of the base URL, while paths
 * without it, such as "shop/index", "address/street/list" and "default/subjectDetail", are
 * appended to the base URL's own path.
 */
package com.pelrazo.framework.http;

import com.pelrazo.framework.bean.AboutCzBean;
import com.pelrazo.framework.bean.ChannelSourceInfoBean;
import com.pelrazo.framework.bean.ShareInfoBean;
import com.pelrazo.framework.bean.UpdateAppBean;
import com.pelrazo.framework.bean.config.DefaultConfigBean;
import com.pelrazo.framework.bean.config.DefaultStatusBean;
import com.pelrazo.framework.bean.config.StsConfigBean;
import com.pelrazo.framework.bean.detail.BountyBean;
import com.pelrazo.framework.bean.detail.CalendarBean;
import com.pelrazo.framework.bean.detail.ClockInBean;
import com.pelrazo.framework.bean.detail.CommentListBean;
import com.pelrazo.framework.bean.detail.DynamicDetailBean;
import com.pelrazo.framework.bean.detail.LeaveInfoBean;
import com.pelrazo.framework.bean.detail.LeaveRecordBean;
import com.pelrazo.framework.bean.detail.LeaveResultBean;
import com.pelrazo.framework.bean.detail.NoteListBean;
import com.pelrazo.framework.bean.detail.OrderListBean;
import com.pelrazo.framework.bean.detail.PlanInfoBean;
import com.pelrazo.framework.bean.detail.PlanStatisticsBean;
import com.pelrazo.framework.bean.detail.PosterBean;
import com.pelrazo.framework.bean.detail.PraiseListBean;
import com.pelrazo.framework.bean.detail.TaskInfoBean;
import com.pelrazo.framework.bean.detail.TaskListBean;
import com.pelrazo.framework.bean.habit.HabitCalendarBean;
import com.pelrazo.framework.bean.habit.HabitListBean;
import com.pelrazo.framework.bean.habit.HabitSceneInfoBean;
import com.pelrazo.framework.bean.habit.HabitSceneListBean;
import com.pelrazo.framework.bean.home.AwardDataBean;
import com.pelrazo.framework.bean.home.AwardDetailDataBean;
import com.pelrazo.framework.bean.home.CategoryBannerBean;
import com.pelrazo.framework.bean.home.CategoryBean;
import com.pelrazo.framework.bean.home.DefaultCategoryBean;
import com.pelrazo.framework.bean.home.DefaultPopBean;
import com.pelrazo.framework.bean.home.ExampleStudentBean;
import com.pelrazo.framework.bean.home.MiddleBannerBean;
import com.pelrazo.framework.bean.home.NewCategoryBean;
import com.pelrazo.framework.bean.home.NewHomeBean;
import com.pelrazo.framework.bean.home.SpecialTopicBean;
import com.pelrazo.framework.bean.login.GuideBean;
import com.pelrazo.framework.bean.message.PraiseMessageBean;
import com.pelrazo.framework.bean.message.SystemMessageBean;
import com.pelrazo.framework.bean.message.UnReadMessageBean;
import com.pelrazo.framework.bean.mine.AchievementBean;
import com.pelrazo.framework.bean.mine.ArticleBean;
import com.pelrazo.framework.bean.mine.ArticleInfoBean;
import com.pelrazo.framework.bean.mine.CertificationListBean;
import com.pelrazo.framework.bean.mine.CityBean;
import com.pelrazo.framework.bean.mine.CzLinkBean;
import com.pelrazo.framework.bean.mine.ExchangeListBean;
import com.pelrazo.framework.bean.mine.LifePlanDataBean;
import com.pelrazo.framework.bean.mine.LifePlanListBean;
import com.pelrazo.framework.bean.mine.LoginBean;
import com.pelrazo.framework.bean.mine.LoginUserInfoBean;
import com.pelrazo.framework.bean.mine.MineBannerList;
import com.pelrazo.framework.bean.mine.MyAddressListBean;
import com.pelrazo.framework.bean.mine.MyCourseBean;
import com.pelrazo.framework.bean.mine.MyCourseListBean;
import com.pelrazo.framework.bean.mine.MyFansAndFollowsBean;
import com.pelrazo.framework.bean.mine.MyInviteBean;
import com.pelrazo.framework.bean.mine.PillListBean;
import com.pelrazo.framework.bean.mine.PillPriceBean;
import com.pelrazo.framework.bean.mine.PushConfigBean;
import com.pelrazo.framework.bean.mine.SummaryDataBean;
import com.pelrazo.framework.bean.mine.YouZanBean;
import com.pelrazo.framework.bean.pay.OrderBillBean;
import com.pelrazo.framework.bean.pay.PayALiBean;
import com.pelrazo.framework.bean.pay.PayOptionBean;
import com.pelrazo.framework.bean.pay.PayWxBean;
import com.pelrazo.framework.bean.reward.IntegralListModel;
import com.pelrazo.framework.bean.reward.ProductDetailBean;
import com.pelrazo.framework.bean.reward.RewardCenterBean;
import com.pelrazo.framework.bean.reward.RewardExchangeBean;
import com.pelrazo.framework.bean.reward.RewardOrderDetailModel;
import com.pelrazo.framework.bean.reward.RewardOrderList;
import com.pelrazo.framework.bean.reward.RewardProductListBean;
import com.pelrazo.framework.bean.reward.RewardRecommendBean;
import com.pelrazo.framework.bean.schedule.ScheduleTimeShaftBean;
import com.pelrazo.framework.bean.search.SearchBean;
import com.pelrazo.framework.bean.search.SearchGuessBean;
import com.pelrazo.framework.bean.search.SearchHotRecommendBean;
import com.pelrazo.framework.bean.search.SearchShowRecommendBean;
import com.pelrazo.framework.bean.today.TodayDataBean;
import com.pelrazo.framework.bean.today.TodayStateBean;
import com.pelrazo.framework.bean.today.TodayWeekScheduleBean;
import com.pelrazo.framework.bean.today.TrackInfoBean;
import com.pelrazo.framework.retrofit.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 接口api
 */
public interface IApiService {

    // ************************************************   启动 START  ************************************************

    /**
     * 默认配置
     */
    @POST("/default/config")
    Observable<BaseResponse<DefaultConfigBean>> getDefaultConfig();

    /**
     * 获取默认状态数据
     */
    @POST("/default/status")
    Observable<BaseResponse<DefaultStatusBean>> defaultStatus();

    /**
     * 来源渠道
     */
    @POST("/source/get")
    Observable<BaseResponse<ChannelSourceInfoBean>> getChannelSource();

    /**
     * 设置来源渠道
     */
    @POST("/source/set")
    Observable<BaseResponse<Object>> setChannelSource(
            @Query("channel_content") String channelContent
    );

    /**
     * 注册
     */
    @POST("/account/signup")
    Observable<BaseResponse<Object>> signup(
            @Query("anonymousId") String anonymousId);

    /**
     * 设置PushConfig
     */
    @POST("/my/setPushConfig")
    Observable<BaseResponse<Object>> setPushConfig(
            @Query("systemNotice")
                    int systemNotice,
            @Query("planNotice")
                    int planNotice,
            @Query("courseNotice")
                    int courseNotice);

    /**
     * 检查版本更新
     */
    @GET("/default/update")
    Observable<BaseResponse<UpdateAppBean>> getAppUpdate();

    // ************************************************   启动 END  ************************************************


    // ************************************************   首页 START  ************************************************

    /**
     * 首页数据
     */
    @POST("/default/indexV3")
    Observable<BaseResponse<NewHomeBean>> getHomeData();

    /**
     * 中部banner详情
     */
    @POST("/default/midBannerDetail")
    Observable<BaseResponse<MiddleBannerBean>> middleBannerDetail(@Query("id") int bannerId);

    /**
     * 分类选择
     */
    @POST("/default/classifyV3")
    Observable<BaseResponse<NewCategoryBean>> getClassifyList(
            @Query("timeType")
                    int timeType);


    /**
     * 获取首页弹窗配置
     */
    @POST("/default/popup")
    Observable<BaseResponse<DefaultPopBean>> getDefaultPop();


    /**
     * 获取阿里云oss的sts的临时授权秘钥
     */
    @POST("/file/stsConfig")
    Observable<BaseResponse<StsConfigBean>> getStsConfigFromHome();

    /**
     * 分享信息
     */
    @POST("/share/info")
    Observable<BaseResponse<ShareInfoBean>> getShareInfo(@QueryMap Map<String, Integer> params);

    // ************************************************   首页 END  ************************************************

    // ************************************************   发现 START  ************************************************

    /**
     * 热门推荐
     */
    @POST("/plan/hotRecommend")
    Observable<BaseResponse<SearchHotRecommendBean>> hotRecommend();

    /**
     * 默认分类
     */
    @POST("/default/classify")
    Observable<BaseResponse<CategoryBean>> classifyList(@Query("type") int recommendRank, @Query("sort") int sort);

    /**
     * 默认分类
     */
    @POST("/default/category")
    Observable<BaseResponse<DefaultCategoryBean>> defaultCategory(@Query("type") int type);


    /**
     * 获取分类页banner
     */
    @POST("/default/classifyBanner")
    Observable<BaseResponse<CategoryBannerBean>> getClassifyBannerData();

    // ************************************************   发现 END  ************************************************

    // ************************************************   我的 START  ************************************************

    /**
     * 获取账号信息
     */
    @POST("/my/userInfo")
    Observable<BaseResponse<LoginUserInfoBean>> getUserInfo(@Query("userId") int userId);

    /**
     * 获取客服信息
     */
    @POST("/default/link")
    Observable<BaseResponse<CzLinkBean>> getCzLink();

    /**
     * 用户信息编辑
     */
    @POST("/account/editData")
    Observable<BaseResponse<Object>> editUserInfo(@QueryMap Map<String, String> params);

    /**
     * 查看用户动态列表
     */
    @POST("/my/noteList")
    Observable<BaseResponse<NoteListBean>> getUserNoteList(@QueryMap Map<String, Integer> params);

    /**
     * 我的成就
     */
    @POST("/my/achievement")
    Observable<BaseResponse<AchievementBean>> getAchievement();

    /**
     * 证书列表
     */
    @POST("/my/certList")
    Observable<BaseResponse<CertificationListBean>> getCertificationList();


    /**
     * 关注or取关
     */
    @POST("/account/follow")
    Observable<BaseResponse<Object>> followOrCancel(@Query("userId") int userId);


    /**
     * 默认成功案例
     */
    @POST("/default/example")
    Observable<BaseResponse<ExampleStudentBean>> exampleList(@Query("sort") int sort, @Query("page") int page);

    /**
     * 获取地址列表
     */
    @POST("/address/list/v2")
    Observable<BaseResponse<MyAddressListBean>> getAddressList();

    /**
     * 获取三级联动地址信息
     */
    @POST("/address/info/v2")
    Observable<BaseResponse<MyAddressListBean>> getAddressInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取街道列表
     */
    @POST("address/street/list")
    Observable<BaseResponse<CityBean>> getAddressStreetList(@Query("districtCode") String districtCode);

    /**
     * 添加地址
     */
    @POST("/address/create/v2")
    Observable<BaseResponse<Object>> createAddress(@QueryMap Map<String, Object> params);

    /**
     * 删除地址
     */
    @POST("/address/delete")
    Observable<BaseResponse<Object>> deleteAddress(@QueryMap Map<String, Object> params);

    /**
     * 修改地址
     */
    @POST("/address/update/v2")
    Observable<BaseResponse<Object>> updataAddress(@QueryMap Map<String, Object> params);

    /**
     * 设置支付宝信息
     */
    @POST("/exchange/alipay")
    Observable<BaseResponse<Object>> editAliPayInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取文章列表
     */
    @POST("/my/article")
    Observable<BaseResponse<ArticleBean>> getMyArticle();

    /**
     * 获取我的文章详情
     */
    @POST("/my/articleInfo")
    Observable<BaseResponse<ArticleInfoBean>> getMyArticleInfo(@Query("articleId") int articleId);


    /**
     * 我的首码
     */
    @POST("/my/pill")
    Observable<BaseResponse<PillPriceBean>> getPillPrice();

    /**
     * 我的首码列表
     */
    @POST("/my/pillList")
    Observable<BaseResponse<PillListBean>> getPillList();

    /**
     * 此卷入账
     */
    @POST("/my/conversion")
    Observable<BaseResponse<Object>> myConversion(@Query("orderNo") String orderNo);

    /**
     * 获取有赞Cookie
     */
    @POST("/account/yzCookie")
    Observable<BaseResponse<YouZanBean>> loginWithYouZan();

    /**
     * 兑换列表
     */
    @POST("/my/conversionList")
    Observable<BaseResponse<ExchangeListBean>> myConversionList();

    /**
     * 获取收益账单
     */
    @POST("/order/bill")
    Observable<BaseResponse<OrderBillBean>> getOrderBill(@Query("type") int type,
                                                         @Query("page") int page);

    /**
     * 我的邀请
     */
    @POST("/my/invite")
    Observable<BaseResponse<MyInviteBean>> getMyInvite();

    /**
     * 悬赏进度
     */
    @POST("/exchange/bountySchedule")
    Observable<BaseResponse<BountyBean>> getNewPlanBounty(@Query("recordId") int recordId);

    /**
     * 我的页banner列表
     */
    @POST("/my/bannerList")
    Observable<BaseResponse<MineBannerList>> getMyBannerList();

    /**
     * 获取粉丝 关注
     */
    @POST("/my/fansAndFollows")
    Observable<BaseResponse<MyFansAndFollowsBean>> getMyFansAndFollows(@Query("type") int type);

    /**
     * 获取账号绑定验证码
     */
    @POST("/account/sendBind")
    Observable<BaseResponse<Object>> sendBind(@Query("mobile") String mobile, @Query("type") int type);

    /**
     * 确认领取奖励
     */
    @POST("/exchange/confirm")
    Observable<BaseResponse<Object>> confirmAward(@QueryMap Map<String, Object> params);

    /**
     * 奖励详情
     */
    @POST("/exchange/detail")
    Observable<BaseResponse<AwardDetailDataBean>> awardDetail(@Query("recordId") int recordId);

    /**
     * 微信绑定
     */
    @POST("/account/bindWechat")
    Observable<BaseResponse<Object>> bindWechat(@Query("code") String code);

    /**
     * 手机号绑定
     */
    @POST("/account/bindMobile")
    Observable<BaseResponse<Object>> bindMobile(@Query("mobile") String mobile, @Query("code") String code, @Query("type") int type);

    // ************************************************   我的 END  ************************************************

    // ************************************************   弹窗 START  ************************************************

    /**
     * 领取弹窗地址
     */
    @POST("/exchange/option")
    Observable<BaseResponse<AwardDataBean>> getAwardData(
            @Query("recordId")
                    int recordId);

    /**
     * SKU信息
     */
    @POST("/exchange/skuInfo")
    Observable<BaseResponse<AwardDataBean>> getSkuInfo(
            @Query("skuId")
                    int skuId);

    // ************************************************   弹窗 END  ************************************************

    // ************************************************   积分中心 START  ************************************************

    /**
     * 积分商城首页
     */
    @POST("shop/index")
    Observable<BaseResponse<RewardCenterBean>> getRewardShopIndex();

    /**
     * 查看订单详情
     */
    @POST("shop/order/detail")
    Observable<BaseResponse<RewardOrderDetailModel>> getShopOrderDetail(@Query("orderId") String orderId);


    /**
     * 积分兑换
     */
    @POST("shop/exchange")
    Observable<BaseResponse<RewardExchangeBean>> getShopExchange(@QueryMap Map<String, Object> params);

    /**
     * 订单列表
     */
    @POST("shop/user/order/list")
    Observable<BaseResponse<RewardOrderList>> getOrderList(@Query("type") int type,
                                                           @Query("page") int page);

    /**
     * 积分明细列表
     */
    @POST("shop/user/integral/list")
    Observable<BaseResponse<IntegralListModel>> getIntegralList(@Query("page") int page);

    /**
     * 积分商品列表
     */
    @POST("shop/product/list")
    Observable<BaseResponse<RewardProductListBean>> getShopProductList(@Query("tabId") int tabId,
                                                                       @Query("screenId") int screenId,
                                                                       @Query("sort") int sort,
                                                                       @Query("page") int page);

    /**
     * 积分商品搜索
     */
    @POST("shop/search")
    Observable<BaseResponse<RewardProductListBean>> getShopSearch(@Query("keyword") String keyword,
                                                                  @Query("screenId") int screenId,
                                                                  @Query("sort") int sort,
                                                                  @Query("page") int page);

    /**
     * 积分商品详情
     */
    @POST("shop/product/detail")
    Observable<BaseResponse<ProductDetailBean>> getShopProductDetail(@Query("productId") int productId);

    /**
     * 积分商品推荐
     */
    @POST("shop/recommend")
    Observable<BaseResponse<RewardRecommendBean>> getShopRecommend(@Query("page") int page);

    // ************************************************   积分中心 END  ************************************************

    // ************************************************   今时 START  ************************************************

    /**
     * 今时首页
     */
    @POST("/today/index")
    Observable<BaseResponse<TodayDataBean>> getTodayIndex();

    /**
     * 今时状态
     */
    @POST("/today/stat")
    Observable<BaseResponse<TodayStateBean>> getTodayState();

    /**
     * 今时周课表
     */
    @POST("/today/weekSchedule")
    Observable<BaseResponse<TodayWeekScheduleBean>> getTodayWeekSchedule(@Query("date") String date);

    /**
     * 今时时间轴
     */
    @POST("/schedule/timeShaft")
    Observable<BaseResponse<ScheduleTimeShaftBean>> getScheduleTimeShaftData(@Query("date") String date);

    /**
     * 今时轨迹信息
     */
    @POST("/today/trackInfo")
    Observable<BaseResponse<TrackInfoBean>> getTrackInfo(@Query("date") String date);

    // ************************************************   今时 END  ************************************************

    // ************************************************   计划-客户端 START  ************************************************
    /**
     * 计划日志
     */
    @POST("/plan/log")
    Observable<BaseResponse<Object>> planLog(@Query("planId") int planId, @Query("taskId") int taskId);

    /**
     * 页面心跳
     */
    @POST("/plan/heartbeat")
    Observable<BaseResponse<Object>> planHeartBeat(@Query("type") int type,
                                                   @Query("taskId") int taskId,
                                                   @Query("isOrdinary") int isOrdinary);

    /**
     * 计划日历
     */
    @POST("/plan/calendar")
    Observable<BaseResponse<CalendarBean>> getPlanCalendar(@Query("planId") int planId,
                                                           @Query("year") int year,
                                                           @Query("month") int month);

    /**
     * 计划详情
     */
    @POST("/plan/info")
    Observable<BaseResponse<PlanInfoBean>> getPlanInfo(@Query("planId") int planId);

    /**
     * 任务列表
     */
    @POST("/plan/taskList")
    Observable<BaseResponse<TaskListBean>> getTaskList(@Query("planId") int planId);

    /**
     * 任务详情
     */
    @POST("/plan/taskInfo")
    Observable<BaseResponse<TaskInfoBean>> getTaskInfo(@Query("taskId") int taskId);

    /**
     * 鼓励墙
     */
    @POST("/plan/{url}")
    Observable<BaseResponse<NoteListBean>> getTipsList(@Path("url") String url, @Query("planId") int planId, @Query("page") int page);

    /**
     * 鼓励墙
     */
    @POST("/plan/noteList")
    Observable<BaseResponse<NoteListBean>> getNoteList(@QueryMap Map<String, Object> params);

    /**
     * 动态详情
     */
    @POST("/plan/noteInfo")
    Observable<BaseResponse<DynamicDetailBean>> getNoteInfo(@Query("noteId") int noteId);

    /**
     * 打卡
     */
    @FormUrlEncoded
    @POST("/plan/clockOut")
    Observable<BaseResponse<ClockInBean>> planClockOut(@FieldMap Map<String, Object> params);

    /**
     * 点赞
     */
    @POST("/plan/praise")
    Observable<BaseResponse<Object>> planPraise(@Query("noteId") int noteId);

    /**
     * 点赞列表
     */
    @POST("/plan/praiseList")
    Observable<BaseResponse<PraiseListBean>> praiseList(@Query("noteId") int noteId);

    /**
     * 评论列表
     */
    @POST("/plan/commentList")
    Observable<BaseResponse<CommentListBean>> getCommentList(@Query("noteId") int noteId);

    /**
     * 评论
     */
    @POST("/plan/comment")
    Observable<BaseResponse<Object>> publishComment(@QueryMap Map<String, Object> params);

    /**
     * 海报
     */
    @POST("/plan/shareInfo")
    Observable<BaseResponse<PosterBean>> planShareInfo(@QueryMap Map<String, Object> params);


    // ************************************************   计划-客户端 END  ************************************************

    // ************************************************   计划-管理端 START  ************************************************

    /**
     * 计划加入
     */
    @POST("/plan/join")
    Observable<BaseResponse<Object>> joinPlan(@QueryMap Map<String, Object> params);

    /**
     * 报名管理
     */
    @POST("/plan/orderList")
    Observable<BaseResponse<OrderListBean>> getPlanOrderList(@Query("planId") int planId);

    /**
     * 悬赏
     */
    @POST("/plan/bounty")
    Observable<BaseResponse<BountyBean>> getPlanBounty(@Query("planId") int planId);

    /**
     * 计划配置
     */
    @POST("/plan/config")
    Observable<BaseResponse<Object>> setPlanConfig(@QueryMap Map<String, Object> params);

    /**
     * 退出计划
     */
    @POST("/plan/exit")
    Observable<BaseResponse<Object>> exitPlan(
            @Query("planId")
                    int planId);

    /**
     * 统计
     */
    @POST("/plan/statistics")
    Observable<BaseResponse<PlanStatisticsBean>> getPlanStatistics(@Query("planId") int planId);

    /**
     * 创建请假
     */
    @POST("/leave/create")
    Observable<BaseResponse<LeaveResultBean>> createLeave(
            @Query("planId")
                    int planId,
            @Query("startDate")
                    String startDate,
            @Query("endDate")
                    String endDate);

    /**
     * 请假详情
     */
    @POST("/leave/info")
    Observable<BaseResponse<LeaveInfoBean>> leaveInfo(
            @Query("leaveId")
                    int leaveId);

    /**
     * 请假列表
     */
    @POST("/leave/list")
    Observable<BaseResponse<LeaveRecordBean>> leaveLst(
            @Query("planId")
                    int planId);

    /**
     * 取消请假
     */
    @POST("/leave/revocation")
    Observable<BaseResponse<Object>> leaveRevocation(
            @Query("leaveId")
                    int leaveId);

    /**
     * 提现
     */
    @POST("/exchange/bountyApply")
    Observable<BaseResponse<Object>> bountyApply(@Query("recordId") int recordId);

    // ************************************************   计划-管理端 END  ************************************************

    // ************************************************   自建计划 START  ************************************************

    @POST("/custom/list")
    Observable<BaseResponse<HabitListBean>> getHabitList();

    /**
     * Lists the scenes under one self-built plan. The int is written as customId=<value> in the
     * query string, so a call with 12 posts to /custom/sceneList?customId=12. A primitive can't be
     * null, so the parameter is always sent, and 0 is sent as customId=0 rather than left out. The
     * POST carries no body, so the server reads the id only from the query string.
     */
    @POST("/custom/sceneList")
    Observable<BaseResponse<HabitSceneListBean>> getSceneList(@Query("customId") int customId);

    /**
     * Joins a self-built plan using whatever keys the caller puts in the map. Retrofit turns each
     * entry into a query parameter, using the value's string form and the map's iteration order;
     * an entry {"customId": 3} becomes ?customId=3. Retrofit rejects a null map, a null key or a
     * null value with an IllegalArgumentException when the call is built, so callers must leave
     * optional fields out instead of putting null. Nothing is returned but the envelope, so
     * success is judged from the BaseResponse fields alone.
     */
    @POST("/custom/join")
    Observable<BaseResponse<Object>> customJoin(@QueryMap Map<String, Object> paramsMap);

    /**
     * Fetches one month of a scene's calendar. The wire name comes from the annotation and not
     * from the Java parameter, so the first argument is sent as sceneId even though it is named
     * customId. A call with (5, y, m) posts ?sceneId=5&year=y&month=m. Year and month are passed
     * through as given, and whatever range the month uses is decided by caller and server, since
     * nothing here checks or shifts it.
     */
    @POST("/custom/calendar")
    Observable<BaseResponse<HabitCalendarBean>> customCalendar(
            @Query("sceneId")
                    int customId,
            @Query("year")
                    int year,
            @Query("month")
                    int month);

    /**
     * Updates a self-built plan from a caller-built map, with the same query-string encoding as
     * customJoin. The keys are not fixed here, so the set of fields the server accepts is set
     * entirely by what callers put in the map. A null value for a field to be cleared makes
     * Retrofit throw before any request is sent. The payload is typed Object, so callers check
     * only the envelope.
     */
    @POST("/custom/update")
    Observable<BaseResponse<Object>> customUpdate(@QueryMap Map<String, Object> paramsMap);

    /**
     * Pauses a scene. As in customCalendar, the annotation decides the wire name, so the argument
     * named planId goes out as sceneId=<value>. Callers must therefore pass a scene id, such as
     * the one used with customSceneInfo, and not an id for the plan endpoints above, which use
     * planId as their query name.
     */
    @POST("/custom/pause")
    Observable<BaseResponse<Object>> customPause(
            @Query("sceneId")
                    int planId);

    /**
     * Loads the details of a single scene into a HabitSceneInfoBean, keyed by the same sceneId
     * query parameter used by customCalendar, customPause and customClockOut, so one id serves all
     * four calls. The Observable only yields what the server returns inside the envelope; handling
     * of a missing or unknown scene is left to whoever reads the BaseResponse.
     */
    @POST("/custom/sceneInfo")
    Observable<BaseResponse<HabitSceneInfoBean>> customSceneInfo(
            @Query("sceneId")
                    int sceneId);

    /**
     * Clocks in a scene with nothing but its id in the query string. Unlike planClockOut, it sends
     * no form body and no extra fields, so no note text or other data can travel with this call.
     * The response payload is typed Object, so only the envelope tells the caller whether the
     * clock-in succeeded.
     */
    @POST("/custom/clockOut")
    Observable<BaseResponse<Object>> customClockOut(
            @Query("sceneId")
                    int sceneId);

    // ************************************************   自建计划 END  ************************************************

    // ************************************************   搜索 START  ************************************************

    /**
     * 搜索
     */
    @POST("/search/index")
    Observable<BaseResponse<SearchBean>> search(@QueryMap Map<String, Object> paramsMap);

    /**
     * 搜索推荐展示
     */
    @POST("/search/showRecommend")
    Observable<BaseResponse<SearchShowRecommendBean>> getShowRecommend();

    /**
     * 猜你喜欢
     */
    @POST("/search/guess")
    Observable<BaseResponse<SearchGuessBean>> searchGuess();
    // ************************************************   搜索 END  ************************************************

    // ************************************************   支付 START  ************************************************

    /**
     * 支付配置
     */
    @POST("/pay/option")
    Observable<BaseResponse<PayOptionBean>> getPayOption();

    /**
     * 微信支付
     */
    @POST("/pay/wechat")
    Observable<BaseResponse<PayWxBean>> getWxPayInfo(@Query("optionId") int optionId);

    /**
     * 支付宝支付
     */
    @POST("/pay/alipay")
    Observable<BaseResponse<PayALiBean>> getALiPayInfo(@Query("optionId") int optionId);

    /**
     * 支付
     */
    @POST("/pay/conversion")
    Observable<BaseResponse<Object>> payConversion();
    // ************************************************   支付 END  ************************************************

    // ************************************************   账号 START  ************************************************
    /**
     * 微信登录
     */
    @POST("/account/loginWithWechat")
    Observable<BaseResponse<LoginBean>> loginWithWeChat(@Query("code") String code);

    /**
     * 获取总结数据
     */
    @POST("/summarize/get")
    Observable<BaseResponse<SummaryDataBean>> getSummarizeData(@Query("birthday") String birthday);

    /**
     * 生命力列表
     */
    @POST("/my/lifetime")
    Observable<BaseResponse<LifePlanListBean>> getLifePlanListData();

    /**
     * 杦命力明细
     */
    @POST("/my/lifetimeInfo")
    Observable<BaseResponse<LifePlanDataBean>> getMyLifePlanInfoData(
            @Query("id")
                    int id);

    /**
     * 保存杦命力明细
     */
    @POST("/my/lifetimeSave")
    Observable<BaseResponse<LifePlanDataBean>> saveMyLifePlanInfoData(@QueryMap Map<String, Object> paramsMap);

    /**
     * 删除杦命力
     */
    @POST("/my/lifetimeDel")
    Observable<BaseResponse<Object>> deleteLifePlan(
            @Query("id")
                    int id);

    /**
     * 发送验证码
     */
    @POST("/account/send")
    Observable<BaseResponse<Object>> sendVerificationCode(@Query("mobile") String mobile);

    /**
     * 登录
     */
    @POST("/account/loginWithCode")
    Observable<BaseResponse<LoginBean>> loginWithCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * 上传PushId
     */
    @POST("/account/updateCID")
    Observable<BaseResponse<Object>> updateCid(@Query("CID") String cid);

    /**
     * 退出登录
     */
    @POST("/account/exit")
    Observable<BaseResponse<Object>> accountExit();
    // ************************************************   账号 END  ************************************************

    // ************************************************   消息 START  ************************************************

    /**
     * 未读消息
     */
    @POST("/message/unread")
    Observable<BaseResponse<UnReadMessageBean>> unReadMessage();

    /**
     * 消息设置
     */
    @POST("/my/pushConfig")
    Observable<BaseResponse<PushConfigBean>> myPushConfig();

    /**
     * 系统消息
     */
    @POST("/message/system")
    Observable<BaseResponse<SystemMessageBean>> getSystemMessage(@Query("page") int page);

    /**
     * 赞和评论
     */
    @POST("/message/praiseAndComment")
    Observable<BaseResponse<PraiseMessageBean>> getPraiseAndCommentMessage(@Query("page") int page);

    /**
     * 粉丝
     */
    @POST("/message/follow")
    Observable<BaseResponse<MyFansAndFollowsBean>> getFollowMessage(@Query("page") int page);


    // ************************************************   消息 END  ************************************************

    // ************************************************   弹窗配置 START  ************************************************

    /**
     * 我的课程
     */
    @POST("/my/course")
    Observable<BaseResponse<MyCourseBean>> getMyCourseData();

    /**
     * 我的课程列表
     */
    @POST("/my/courseList")
    Observable<BaseResponse<MyCourseListBean>> getMyCourseList(@Query("type") int type);

    /**
     * 关于我们
     */
    @POST("/default/about")
    Observable<BaseResponse<AboutCzBean>> getAboutData();

    /**
     * 专题页详情
     */
    @POST("default/subjectDetail")
    Observable<BaseResponse<SpecialTopicBean>> getSubjectDetail(@Query("subjectId") int subjectId);

    // ************************************************   弹窗配置 END  ************************************************

    // ************************************************   其他 START  ************************************************

    /**
     * 公共页引导页
     */
    @POST("/default/guide")
    Observable<BaseResponse<GuideBean>> getGuideData();

    /**
     * 意见反馈
     */
    @POST("/default/feedback")
    Observable<BaseResponse<Object>> feedBack(@QueryMap Map<String, Object> paramsMap);

    // ************************************************   其他 END  ************************************************

}
