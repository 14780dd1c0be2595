/*
 * Runs an Android service that plays one audio item at a time through a single MediaPlayer and
 * keeps its own state code (mPlayState) next to the player. Bound clients get the service through
 * PlayBinder and call setMediaData, which saves the previous item's position, loads audit and
 * heartbeat counters from the AudioBean and calls play. play resets the player and prepares it
 * asynchronously, and the prepared listener calls start, which seeks to any saved history
 * position. A main-thread Handler runs a 300 ms progress loop and a tick that sends server
 * heartbeats and EventBus events. A separate Rx interval counts seconds played at a non-default
 * speed for statistics.
 */
package com.pelrazo.framework.audio;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelrazo.base.util.LogUtils;
import com.pelrazo.base.util.RxUtils;
import com.pelrazo.framework.audio.bean.AudioBean;
import com.pelrazo.framework.audio.bean.AudioMessageEvent;
import com.pelrazo.framework.audio.callback.EventCallback;
import com.pelrazo.framework.audio.receiver.AudioBroadcastReceiver;
import com.pelrazo.framework.bean.detail.PlayHistoryBean;
import com.pelrazo.framework.bean.detail.TaskInfoBean;
import com.pelrazo.framework.bean.detail.VideoSpeedBean;
import com.pelrazo.framework.constant.CzConstant;
import com.pelrazo.framework.data.GlobalData;
import com.pelrazo.framework.greendao.PlayHistoryService;
import com.pelrazo.framework.http.ApiManager;
import com.pelrazo.framework.retrofit.BaseObserver;
import com.pelrazo.framework.util.VideoPlayerSensorUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * onCreate registers three receivers and onDestroy unregisters them, so both methods must change
 * together when a receiver is added or removed.
 */
public class PlayAudioService extends Service {

	private static final String TAG = PlayAudioService.class.getSimpleName();

	/**
	 * Message code for the progress loop; updatePlayProgressShow reposts it every 300 ms for as
	 * long as the handler field is non-null.
	 */
	private final static int UPDATE_PLAY_PROGRESS_SHOW = 0;
	/**
	 * Message code for the audit or heartbeat tick; start schedules it, and pause, completion,
	 * error and setMediaData remove it.
	 */
	private final static int AUDIT_TICK = 1;

	private MediaPlayer mPlayer;

	private AudioFocusManager mAudioFocusManager;//音频焦点管理

	private MyConnectionChangeReceiver networkReceiver;
	private NotificationStatusBarReceiver notificationStatusBarReceiver;

	/**
	 * Sends an action to onStartCommand; of the actions mapped there, only
	 * MusicPlayAction.TYPE_START_PAUSE has an effect.
	 */
	public static void startCommand(Context mContext, String mAction) {
		Intent intent = new Intent(mContext, PlayAudioService.class);
		intent.setAction(mAction);
		mContext.startService(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		LogUtils.d(TAG, "onCreate");
		//初始化通知栏
		NotificationHelper.init(this);
		//1.创建MediaPlayer
		createMediaPlayer();
		//2.初始化媒体会话（空实现）
		initMediaSessionManager();
		//3.初始化音频焦点管理
		initAudioFocusManager();
		//4.耳机插拔广播接收器（空实现）
		initEarPhoneBroadcastReceiver();
		//5.注册耳机动作广播接收器
		initAudioBroadcastReceiver();
		//6.注册通知栏事件广播接收器
		initNotificationReceiver();
		//7.注册网络状态广播
		initNetworkReceiver();
		//8.初始化定时退出
		initQuitTimer();
	}

	private void initNotificationReceiver() {
		//定义广播
		notificationStatusBarReceiver = new NotificationStatusBarReceiver();
		//动态注册接收器
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(NotificationStatusBarReceiver.ACTION_STATUS_BAR);
		registerReceiver(notificationStatusBarReceiver, myIntentFilter);
	}

	private void createMediaPlayer() {
		// play calls this again, so a player nulled by onDestroy is rebuilt on the next play
		// instead of failing.
		if (mPlayer == null) {
			mPlayer = new MediaPlayer();
		}
	}

	private void initAudioFocusManager() {
		mAudioFocusManager = new AudioFocusManager(this);
	}

	private void initEarPhoneBroadcastReceiver() {
	}

	private void initAudioBroadcastReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
		intentFilter.addAction("com.czaction.lock");
		registerReceiver(mAudioReceiver, intentFilter);
	}

	private void initNetworkReceiver() {
		networkReceiver = new MyConnectionChangeReceiver();
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(networkReceiver, mFilter);
	}

	private void initQuitTimer() {
		// Hands the service's handler to QuitTimer and gives it a callback that does nothing.
		QuitTimer.getInstance().init(this, handler, new EventCallback<Long>() {
			@Override
			public void onEvent(Long value) {
			}
		});
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LogUtils.d(TAG, "onStartCommand");
		// Maps the action to a code: -1 unknown, 0 previous, 1 next, 2 toggle, 3 lock; only code 2
		// is acted on below.
		int action = -1;
		if (intent != null && intent.getAction() != null) {
			switch (intent.getAction()) {
				case MusicPlayAction.TYPE_NEXT:
					action = 1;
					break;
				case MusicPlayAction.TYPE_PRE:
					action = 0;
					break;
				case MusicPlayAction.TYPE_START_PAUSE:
					action = 2;
					break;
				case "com.czaction.lock":
					action = 3;
					break;
			}
		}
		if (action == 2) {
			playPause();
		}
		// START_NOT_STICKY means the system does not recreate the service after killing it, so
		// playback does not restart on its own.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LogUtils.d(TAG, "onDestroy");
		// Runs first so any counted speed seconds are reported while taskInfoBean and curSpeed are
		// still set.
		stopSpeedTime();
		EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_ON_DESTROY));
		// The handler is nulled so later listener callbacks and play-state methods skip scheduling
		// messages.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}

		// reset then release frees the native player; nulling it lets createMediaPlayer build a
		// fresh one if play runs again.
		mPlayer.reset();
		mPlayer.release();
		mPlayer = null;
		mAudioFocusManager.abandonAudioFocus();
		unregisterReceiver(mAudioReceiver);
		NotificationHelper.cancelAll();
		AudioBaseHelper.get().clear();
		unregisterReceiver(networkReceiver);
		networkReceiver = null;
		if (notificationStatusBarReceiver != null) {
			unregisterReceiver(notificationStatusBarReceiver);
			notificationStatusBarReceiver = null;
		}
	}

	/**
	 * Returns the running service instance, so bound clients in the same process call its public
	 * methods directly.
	 */
	public class PlayBinder extends Binder {

		public PlayAudioService getService() {
			return PlayAudioService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new PlayBinder();
	}

	/**
	 * 开始或暂停播放
	 */
	public void playPause() {
		// Moves between states: PREPARING stops and cancels the load, PLAYING pauses, PAUSE or
		// PREPARED starts, COMPLETE replays the current URL from the beginning; IDLE does nothing.
		LogUtils.d(TAG, "state-->" + mPlayState);
		if (isPreparing()) {
			stop();
		} else if (isPlaying()) {
			pause();
			stopSpeedTime();
		} else if (isPausing() || isPrepared()) {
			start();
			// start can refuse when audio focus is denied, so the speed timer begins only if the
			// state really became PLAYING.
			if (isPlaying()) {
				startSpeedTime();
			}
		} else if (isComplete()) {
			play(audioBean.getAudioUrl());
		}
	}

	private void start() {
		// Needs state PREPARED or PAUSE and granted audio focus; otherwise nothing changes and the
		// state stays as it was.
		if ((isPrepared() || isPausing()) && mAudioFocusManager.requestAudioFocus()) {
			if (mPlayer != null) {
				mPlayer.start();
				List<VideoSpeedBean> speedList = CzConstant.Companion.getSpeedList();
				for (VideoSpeedBean model : speedList) {
					if (model.isSelected()) {
						// Reapplies the selected speed because reset in play drops the player's
						// playback params; at this point the state is not yet PLAYING, so setSpeed
						// does not start the speed timer and the caller starts it.
						setSpeed(model.getSpeed());
						break;
					}
				}
				//查询播放位置（播放记录）
				PlayHistoryBean record = PlayHistoryService.getInstance().getPlayHistoryByTaskId((long) audioBean.getTaskId());
				// The saved position is used once: for example a record of 42000 ms seeks there
				// and is then deleted, so a later resume from pause does not jump back.
				if (record != null) {
					mPlayer.seekTo(record.getPosition());
					PlayHistoryService.getInstance().deleteByTaskId((long) audioBean.getTaskId());
				}
				mPlayState = MPS_PLAYING;
				if (null != handler) {
					// 开始更新进度条
					handler.removeMessages(UPDATE_PLAY_PROGRESS_SHOW);
					handler.sendEmptyMessage(UPDATE_PLAY_PROGRESS_SHOW);
					// Audit mode ticks every second; otherwise heartbeat mode waits
					// heartbeatInterval seconds, e.g. 30 gives 30000 ms; with neither flag set no
					// tick is scheduled.
					if (needDurationAudit == 1) {
						handler.sendEmptyMessageDelayed(AUDIT_TICK, 1000);
					} else if (needHeartbeat == 1) {
						handler.sendEmptyMessageDelayed(AUDIT_TICK, heartbeatInterval * 1000);
					}
				}
				EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_PLAYING, audioBean.getTaskId()));
				NotificationHelper.showPlay(audioBean);
			}
		}
	}

	public void seekTo(int progress) {
		// Seeks are ignored in IDLE, PREPARING, PREPARED and COMPLETE states.
		if (isPlaying() || isPausing()) {
			mPlayer.seekTo(progress);
		}
	}

	public boolean isPlaying() {
		return mPlayState == MPS_PLAYING;
	}

	public boolean isPausing() {
		return mPlayState == MPS_PAUSE;
	}

	public boolean isComplete() {
		return mPlayState == MPS_COMPLETE;
	}

	/**
	 * Serialises play so two callers cannot reset and load the shared player at the same time.
	 */
	private final Object playLock = new Object();

	private MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer mp) {
			// Setting PREPARED first satisfies start's precondition, so playback begins as soon as
			// loading finishes.
			mPlayState = MPS_PREPARED;
			EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_ON_PREPARED, audioBean.getTaskId()));
			start();
			if (isPlaying()) {
				startSpeedTime();
			}
		}
	};

	private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			LogUtils.d(TAG, "onCompletion");
			mPlayState = MPS_COMPLETE;
			// Only the tick is removed; the progress loop keeps rescheduling but posts nothing
			// because the state is no longer PLAYING.
			handler.removeMessages(AUDIT_TICK);
			EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_ON_COMPLETION, audioBean.getTaskId()));
			stopSpeedTime();
		}
	};

	private MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
		@Override
		public void onBufferingUpdate(MediaPlayer mp, int percent) {
			// 缓冲
		}
	};

	private MediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
		@Override
		public void onSeekComplete(MediaPlayer mp) {
			// 快进完成
			LogUtils.d(TAG, "onSeekComplete");
		}
	};

	/**
	 * Returning true marks the error as handled, so MediaPlayer does not go on to call the
	 * completion listener.
	 */
	private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			LogUtils.d(TAG, "OnErrorListener:what" + what + "extra:" + extra);
			mPlayState = MPS_IDLE;
			if (handler != null) {
				handler.removeMessages(UPDATE_PLAY_PROGRESS_SHOW);
				handler.removeMessages(AUDIT_TICK);
			}
			if (checkDataNotNull()) {
				EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_ON_ERROR, audioBean.getTaskId()));
			}
			stopSpeedTime();
			return true;
		}
	};

	private MediaPlayer.OnInfoListener mOnInfoListener = new MediaPlayer.OnInfoListener() {
		@Override
		public boolean onInfo(MediaPlayer mp, int what, int extra) {
			LogUtils.d(TAG, "onInfo--what-->" + what + "  extra-->" + extra);
			return false;
		}
	};

	/**
	 * 播放url
	 *
	 * @param url
	 */
	public void play(final String url) {
		LogUtils.d(TAG, "play-->" + url);
		// An empty or null URL returns here with the player and state unchanged.
		synchronized (playLock) {
			if (TextUtils.isEmpty(url)) {
				return;
			}
			createMediaPlayer();
			try {
				// reset returns the player to its idle state, which setDataSource requires when a
				// previous item was loaded.
				mPlayer.reset();// 把各项参数恢复到初始状态
				mPlayer.setDataSource(url);
				// The state is set before prepareAsync so a playPause during loading sees
				// PREPARING and calls stop.
				mPlayState = MPS_PREPARING;
				mPlayer.prepareAsync();
				mPlayer.setOnPreparedListener(mOnPreparedListener);
				mPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
				mPlayer.setOnCompletionListener(mOnCompletionListener);
				mPlayer.setOnSeekCompleteListener(mOnSeekCompleteListener);
				mPlayer.setOnErrorListener(mOnErrorListener);
				mPlayer.setOnInfoListener(mOnInfoListener);
				// Loads the cover asynchronously and refreshes the notification when the bitmap
				// arrives; audioBean must already be set, which setMediaData does before calling
				// play.
				Glide.with(getApplicationContext()).asBitmap().load(audioBean.getIcon()).into(new CustomTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
						NotificationHelper.setBitmap(resource);
						NotificationHelper.showPlay(audioBean);
					}

					@Override
					public void onLoadCleared(Drawable placeholder) {

					}
				});
			} catch (IOException e) {
				// setDataSource failed, so the state goes back to IDLE and listeners get an error
				// event for the current task.
				e.printStackTrace();
				mPlayState = MPS_IDLE;
				stopSpeedTime();
				if (checkDataNotNull()) {
					EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_ON_ERROR, audioBean.getTaskId()));
				}
			}
		}
	}

	// 更新进度条
	private void updatePlayProgressShow() {
		// Position is posted only while PLAYING, but the message is rescheduled in every state
		// until the handler is nulled or its messages removed.
		if (isPlaying()) {
			int position = mPlayer.getCurrentPosition();
			EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_PROGRESS, audioBean.getTaskId(), position));
		}
		if (handler != null) {
			// 每300毫秒更新一下
			handler.sendEmptyMessageDelayed(UPDATE_PLAY_PROGRESS_SHOW, 300);
		}
	}

	/**
	 * Transitions: IDLE to PREPARING in play, PREPARED in onPrepared, PLAYING in start, PAUSE in
	 * pause, COMPLETE on completion; stop and errors return to IDLE.
	 */
	private static final int MPS_IDLE = 100; // 闲置:尚未播放任何音频
	private static final int MPS_PREPARING = 101; // 尚未准备完全
	private static final int MPS_PREPARED = 102; // 可以正常播放
	private static final int MPS_PLAYING = 103; // 播放中
	private static final int MPS_PAUSE = 104; // 暂停
	private static final int MPS_COMPLETE = 105; // 播放完成
	private int mPlayState = MPS_IDLE;

	public boolean isIdle() {
		return mPlayState == MPS_IDLE;
	}

	public boolean isPreparing() {
		return mPlayState == MPS_PREPARING;
	}

	public boolean isPrepared() {
		return mPlayState == MPS_PREPARED;
	}

	/**
	 * Created without a Looper argument, so it binds to the thread that builds the service and
	 * handles messages there.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case UPDATE_PLAY_PROGRESS_SHOW:
					updatePlayProgressShow();
					break;
				case AUDIT_TICK:
					// Heartbeat mode lowers the remaining time by one interval per tick, sends the
					// heartbeat with flag 1 and reschedules unconditionally; when both flags are
					// 1, start's first tick comes after 1 s but is handled here.
					if (needHeartbeat == 1) {
						durationAuditValue -= heartbeatInterval;
						ApiManager.getInstance().getApiService().planHeartBeat(2, audioBean.getTaskId(), 1).compose(RxUtils.observableIO2Main()).subscribe(new BaseObserver<Object>() {
							@Override
							public void onFailure(Throwable throwable, String errorMsg) {
							}

							@Override
							public void onSuccess(Object bean) {
							}
						});
						handler.sendEmptyMessageDelayed(AUDIT_TICK, heartbeatInterval * 1000);
					} else {
						// Audit mode counts one second per tick; with 3 remaining, ticks leave 2,
						// 1, 0 and reschedule, and the fourth leaves -1 and stops.
						durationAuditFinish++;
						durationAuditValue--;
						if (durationAuditValue >= 0) {
							// Upload happens only for joined, shown tasks with audit enabled;
							// counters advance either way.
							if (needUpload()) {
								ApiManager.getInstance().getApiService().planHeartBeat(2, audioBean.getTaskId(), 0).compose(RxUtils.observableIO2Main()).subscribe(new BaseObserver<Object>() {
									@Override
									public void onFailure(Throwable throwable, String errorMsg) {
									}

									@Override
									public void onSuccess(Object bean) {
									}
								});
							}
							handler.sendEmptyMessageDelayed(AUDIT_TICK, 1000);
						}
						// Posted on every audit tick, including the last one that stops
						// rescheduling.
						EventBus.getDefault().post(new AudioMessageEvent(30062));
					}
					break;
			}
		}
	};

	/**
	 * 保存播放位置并关闭服务
	 */
	public void quit() {
		// Position is saved before stop because stop resets the player; the handler is then
		// nulled, so a later start on this instance schedules no progress or ticks.
		LogUtils.d(TAG, "quit");
		if (audioBean != null) {
			PlayHistoryBean model = new PlayHistoryBean();
			model.setType(0);
			model.setTaskId((long) audioBean.getTaskId());
			model.setPosition(mPlayer.getCurrentPosition());
			PlayHistoryService.getInstance().insertOrReplace(model);
		}
		stop();
		QuitTimer.getInstance().stop();
		if (handler != null) {
			LogUtils.d(TAG, "quit handler");
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		LogUtils.d(TAG, "stopSelf");
		audioBean = null;
		stopSelf();
	}

	/**
	 * 只停止，不关闭服务
	 */
	public void onlyClose() {
		// Unlike quit, the handler stays usable and no position is saved; only pending messages
		// are cleared.
		LogUtils.d(TAG, "onlyClose");
		stop();
		handler.removeCallbacksAndMessages(null);
		LogUtils.d(TAG, "stopSelf");
		audioBean = null;
	}

	/**
	 * 停止播放，不关闭服务
	 */
	public void stop() {
		// IDLE returns early; otherwise pause posts its event and notification, then reset leaves
		// a player that needs play again before start.
		if (isDefault()) {
			return;
		}
		pause();
		if (mPlayer != null) {
			mPlayer.reset();
			mPlayState = MPS_IDLE;
		}
	}

	/**
	 * 获取总时长
	 */
	public long getTotalDuration() {
		if (mPlayer != null) {
			return mPlayer.getDuration();
		}
		return 0;
	}

	/**
	 * 获取当前播放的位置
	 */
	public long getCurrentDuration() {
		if (mPlayer != null) {
			return mPlayer.getCurrentPosition();
		}
		return 0;
	}

	public boolean isDefault() {
		return mPlayState == MPS_IDLE;
	}

	/**
	 * 暂停播放
	 */
	public void pause() {
		// Also reached from stop while PREPARING; tick messages are removed only when a tick mode
		// is enabled.
		LogUtils.d(TAG, "pause");
		if (mPlayer != null) {
			mPlayer.pause();
			mPlayState = MPS_PAUSE;// 设置当前是暂停状态
			if (null != handler) {
				//移除通知更新播放进度的消息
				handler.removeMessages(UPDATE_PLAY_PROGRESS_SHOW);
				if (needDurationAudit == 1 || needHeartbeat == 1) {
					handler.removeMessages(AUDIT_TICK);
				}
			}
			EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_PAUSE, audioBean.getTaskId()));
			NotificationHelper.showPause(audioBean);
		}
	}

	/**
	 * Used only by stopSpeedTime to label the speed statistic.
	 */
	private TaskInfoBean.InfoBean taskInfoBean;

	public void setTaskInfoData(TaskInfoBean.InfoBean mTaskInfoBean) {
		this.taskInfoBean = mTaskInfoBean;
	}

	public TaskInfoBean.InfoBean getTaskInfoBean() {
		return this.taskInfoBean;
	}

	private AudioBean audioBean;
	private int needDurationAudit = 0;//0:未开启，1:开启
	/**
	 * Set in setMediaData as total minus finished, e.g. 600 and 120 give 480, then lowered by the
	 * tick.
	 */
	private int durationAuditValue = 0;//剩余时长
	private int durationAuditFinish = 0;//已完成时长
	private int needHeartbeat = 0;//0:未开启，1:开启
	private int heartbeatInterval = 0;//心跳间隔(秒)

	public void setMediaData(AudioBean audioBean) {
		//记录播放位置
		if (isPausing() || isPlaying()) {
			PlayHistoryBean model = new PlayHistoryBean();
			model.setType(0);
			model.setTaskId((long) this.audioBean.getTaskId());
			model.setPosition(mPlayer.getCurrentPosition());
			PlayHistoryService.getInstance().insertOrReplace(model);
		}
		needDurationAudit = audioBean.getNeedDurationAudit();
		durationAuditValue = audioBean.getDurationAuditValue() - audioBean.getDurationAuditFinish();
		durationAuditFinish = audioBean.getDurationAuditFinish();
		needHeartbeat = audioBean.getNeedHeartbeat();
		heartbeatInterval = audioBean.getHeartbeatInterval();
		this.audioBean = audioBean;
		if (handler != null) {
			// Drops any tick scheduled for the previous item so it does not run against the new
			// counters.
			handler.removeMessages(AUDIT_TICK);
		}
		// A different task resets the shared speed list to 1.0 before play, so start applies
		// normal speed; the same task keeps its chosen speed.
		if (GlobalData.runningTaskId != this.audioBean.getTaskId()) {
			//如果播放其他的语音,重置倍速.
			restoreSpeedData();
			GlobalData.runningTaskId = this.audioBean.getTaskId();
			GlobalData.hasSelectSpeed = false;
		}
		play(audioBean.getAudioUrl());
	}

	public AudioBean getAudioBean() {
		return audioBean;
	}

	public int getDurationAuditValue() {
		return durationAuditValue;
	}

	public int getDurationAuditFinish() {
		return durationAuditFinish;
	}

	private boolean needUpload() {
		// True only when audioBean exists, isJoin and showStatus are 1 and audit mode is on.
		return audioBean != null && audioBean.getIsJoin() == 1 && audioBean.getShowStatus() == 1 && needDurationAudit == 1;
	}

	private boolean checkDataNotNull() {
		return audioBean != null;
	}

	public class MyConnectionChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only logs when mobile data is connected; the Wi-Fi result is read and discarded.
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (mobNetInfo != null && mobNetInfo.isConnected()) {
				LogUtils.d(TAG, "MyConnectionChangeReceiver isConnected");
			} else {
				if (null != wifiNetInfo) {
					wifiNetInfo.isConnected();
				}
			}
		}
	}

	private void initMediaSessionManager() {
	}

	public void setSpeed(float speed) {
		// Below API 23 this does nothing, since PlaybackParams is unavailable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (mPlayer != null) {
				// Stopping first reports seconds played at the old speed under the old curSpeed;
				// the timer restarts below only if still PLAYING.
				stopSpeedTime();
				PlaybackParams playbackParams = mPlayer.getPlaybackParams();
				playbackParams.setSpeed(speed);
				mPlayer.setPlaybackParams(playbackParams);
				curSpeed = speed;
				List<VideoSpeedBean> speedList = CzConstant.Companion.getSpeedList();
				for (VideoSpeedBean model : speedList) {
					// Selection matches by exact float equality, so only a list entry equal to
					// speed becomes selected.
					model.setSelected(model.getSpeed() == speed);
				}
				EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_SPEED_CHANGE, audioBean.getTaskId()));
				if (isPlaying()) {//加个限制,避免播放为true,然后修改倍速,计时一直不开始.
					startSpeedTime();
				}
			}
		}
	}

	public void restoreSpeed() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (mPlayer != null) {
				PlaybackParams playbackParams = mPlayer.getPlaybackParams();
				playbackParams.setSpeed(1.0f);
				mPlayer.setPlaybackParams(playbackParams);
			}
			restoreSpeedData();
		}
	}

	/**
	 * Updates only the shared list, marking the 1.0 entry selected; the player keeps its speed
	 * until start or setSpeed applies the list.
	 */
	public void restoreSpeedData() {
		List<VideoSpeedBean> userSpeedList = CzConstant.Companion.getSpeedList();
		for (VideoSpeedBean speedModel : userSpeedList) {
			if (speedModel.getSpeed() == 1.0f) {
				speedModel.setSelected(true);
			} else {
				speedModel.setSelected(false);
			}
		}
	}

	private float curSpeed = 1.0f;
	private Disposable speedDisposable;
	private int speedTime;

	private void startSpeedTime() {
		// Does nothing if a timer is already running; otherwise counts one per second after a one
		// second delay, delivered on the main thread.
		if (speedDisposable == null) {
			speedDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
					.compose(RxUtils.observableIO2Main())
					.subscribe(new Consumer<Long>() {
						@Override
						public void accept(Long aLong) throws Exception {
							speedTime++;
						}
					});
		}
	}


	private void stopSpeedTime() {
		if (speedDisposable != null) {
			if (!speedDisposable.isDisposed()) {
				speedDisposable.dispose();
			}
			speedDisposable = null;
			// Reports only when seconds were counted, task info is set and speed is not 1.0; e.g.
			// 45 seconds at 1.5 reports 45 with a label built from 1.5. The count resets in every
			// case.
			if (speedTime > 0) {
				if (taskInfoBean != null) {
					if (curSpeed != 1.0f) {
						if (speedTime > 0) {

							VideoPlayerSensorUtils.Companion.speedTime(taskInfoBean.getPlanId(), taskInfoBean.getPlanName(),
									taskInfoBean.getTimeType().getName(), taskInfoBean.getTaskId(),
									taskInfoBean.getTaskName(), speedTime, curSpeed + "倍速");
						}
					}
				}
			}
			speedTime = 0;
		}
	}

	/**
	 * Registered in onCreate for the becoming-noisy and lock actions and unregistered in
	 * onDestroy.
	 */
	private final AudioBroadcastReceiver mAudioReceiver = new AudioBroadcastReceiver();
	private final IntentFilter mFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
}
