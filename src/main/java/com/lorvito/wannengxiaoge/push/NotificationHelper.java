/*
 * Builds and posts system notifications for push messages, picking an Android 8+ channel or pre-8
 * sound defaults from the stored ring, vibration and tone preferences. showNotification first
 * calls initChannel, which maps the push type string and the preferences into the pushType and
 * soundType fields and creates a fresh shared builder. It then calls setupNotification, which
 * fills that builder and posts it, with an activity intent chosen by pushType. The single instance
 * keeps context, builder, pushType, soundType and notificationId between calls, so setContext must
 * run before anything is built. buildServiceNotification uses its own builder and channel and
 * returns a notification without posting it.
 */
package com.lorvito.wannengxiaoge.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MessageDetailActivity;
import com.lorvito.wannengxiaoge.activity.NewsDetailsActivity;
import com.lorvito.wannengxiaoge.activity.NewsWebActivity;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;

import java.util.List;

//通知工具类
public class NotificationHelper {
    /**
     * Shared instance; its fields carry state from one showNotification call to the next.
     */
    private static NotificationHelper instance;
    private int pushType = 1;//1：抢单 2：订单状态变化 3：登录过期 4：地图后台定位被禁用 5:个人中心公告   6:首页消息公告
    private int soundType = 0;// 0：静默（振动关  提示音关） 1：振动关  自定义提示音 2：振动关  系统提示音 3：振动（振动开  提示音关） 4：振动开  自定义提示音 5：振动开  系统提示音
    private Context context;
    private NotificationManager notificationManager = null;
    /**
     * Used both as the notify id and as the PendingIntent request code, so posting again with the
     * same id replaces the earlier notification and its intent.
     */
    private int notificationId = 1;
    private static final String serviceLabel = "万能小哥后台定位";
    private Notification.Builder builder;
    private boolean newsChannelCreated = false;
    /**
     * Guards the service channel so buildServiceNotification creates it once per instance.
     */
    boolean channelCreated = false;
    /**
     * Created on the first call; later calls return the same object along with its stored state.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * To keep several notifications on screen at once, set a distinct id before each
     * showNotification call; reusing an id overwrites the earlier one.
     */
    public void setNotificationId(int id) {
        this.notificationId = id;
    }

    /**
     * 显示通知
     *
     * @param   data      消息内容
     */
    public void showNotification(String pushType,String orderType, String data,String data_string,String data_keyTitle) {
        // Kept in the field because postNotification and postWithIntent read it later; context
        // must already be set, or this throws NullPointerException.
        notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Must run before setupNotification: it sets pushType and soundType and creates the
        // builder that setupNotification fills in.
        initChannel(pushType);
        // orderType becomes the title and data becomes the content text.
        setupNotification(orderType, data,data_string,data_keyTitle);
    }

    /**
     * 设置通知
     *
     * @param   content      消息内容
     */
    private void setupNotification(String title,String content,String data_string,String data_keyTitle) {

        builder.setContentTitle(title).setContentText(content)
                .setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_HIGH)
                .setOngoing(false).setSmallIcon(R.mipmap.logo);
        Intent intent;
        // Branches on the numeric pushType set by initChannel. Types 1 and 2 apply the
        // preference-based sound settings and open MainActivity with a pushType extra; 3 and 4
        // post with no tap action; 5 and 6 open a detail screen for the id held in data_string.
        switch (pushType) {
            case 1://抢单
                builder.setTicker("抢单啦！！！");
                applySoundSettings();
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("pushType","order");
                postWithIntent(intent);
                break;
            case 2://订单状态变化
                builder.setTicker("抢单啦！！！");
                applySoundSettings();
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("pushType","orderChange");
                postWithIntent(intent);
                break;
            case 3://登录过期

                setTickerText(content);
                postNotification();
                break;
            case 4://地图后台定位被禁用

                setTickerText(content);
                postNotification();
                break;
            case 5://个人中心公告

                setTickerText(content);
                intent = new Intent(context, MessageDetailActivity.class);
                Bundle bundle = new Bundle();
                // data_string must hold a decimal integer; Integer.parseInt throws
                // NumberFormatException for null, empty or non-numeric text, and then nothing is
                // posted.
                bundle.putInt("id", Integer.parseInt(data_string));
                intent.putExtras(bundle);
                postWithIntent(intent);
                break;
            case 6://消息公告
                setTickerText(content);
                // A null or empty data_keyTitle opens the native news detail screen; otherwise the
                // web screen receives the id plus data_keyTitle as commonInfo.
                if(TextUtils.isEmpty(data_keyTitle)){//如果此时字段为空，则跳转后台原生的新闻中心
                    intent = new Intent(context, NewsDetailsActivity.class);
                    Bundle newsBundle = new Bundle();
                    newsBundle.putInt("id", Integer.parseInt(data_string));
                    intent.putExtras(newsBundle);
                }else {
                    intent = new Intent(context, NewsWebActivity.class);
                    Bundle webBundle = new Bundle();
                    webBundle.putInt("id", Integer.parseInt(data_string));
                    webBundle.putString("commonInfo", data_keyTitle);
                    intent.putExtras(webBundle);
                }
                postWithIntent(intent);
                break;
            default:

                break;
        }
    }

    /**
     * Used by the login-expiry and location-disabled types, which have no content intent;
     * FLAG_AUTO_CANCEL removes the notification when it is tapped.
     */
    private void postNotification() {
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notificationId, notification);
    }

    private void postWithIntent(Intent intent) {
        // NEW_TASK is needed to start an activity from a non-activity context; REORDER_TO_FRONT
        // brings an existing instance forward instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code, so the
        // new extras, such as a different id, are the ones delivered.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        notificationManager.notify(notificationId, builder.build());
        LogUtils.error("notifymanager",notificationId+"");
    }

    /**
     * 8.0以下消息类型
     * 铃声开关（有声音 无声音）  振动开关（有振动 无振动）  开关一共四种情况，默认两种开关是都开启状态
     */
    private void applySoundSettings() {
        // On Android 8 and later, sound and vibration come from the channel chosen in initChannel,
        // so no builder defaults are set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return;
        }
        // Example: ring on, vibration off and ringType 1 give soundType 1, so only the bundled tip
        // sound is attached, with no vibration default.
        switch (soundType) {
            case 0://静默（振动关  提示音关）
                break;
            case 1://默认（振动关  提示音开）
                builder.setSound(Uri.parse("android.resource://"
                        + context.getPackageName() + "/" + R.raw.tip));
                break;
            case 2://声音（振动关  系统提示音开）
                builder.setDefaults(Notification.DEFAULT_SOUND);
                break;
            case 3://振动（振动开  提示音关）
                builder.setDefaults(Notification.DEFAULT_VIBRATE);
                break;
            case 4://振动开  自定义提示音开
                builder.setDefaults(Notification.DEFAULT_VIBRATE);
                builder.setSound(Uri.parse("android.resource://"
                        + context.getPackageName() + "/" + R.raw.tip));
                break;
            case 5://默认（振动开  提示音开）
                builder.setDefaults(Notification.DEFAULT_ALL);
                break;
            default:
                break;
        }
    }

    private void setTickerText(String content){
        builder.setTicker(content);
        // Before Android 8, types 3 to 6 always use the full sound, vibration and light defaults,
        // whatever the stored preferences say.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
    }

    private void initChannel(String pushType){
        // A string that matches no case leaves pushType at its previous value, which is 1 on a
        // fresh instance.
        switch (pushType){
            case "order":
                this.pushType = 1;
                break;
            case "orderChange":
                this.pushType = 2;
                break;
            case "loginOut":
                this.pushType = 3;
                break;
            case "disableLoginToSave":
                this.pushType = 4;
                break;
            case "personalCenter":
                this.pushType = 5;
                break;
            case "new_notice":
                this.pushType = 6;
                break;
            default:
                break;
        }
        // The preferences default to ring on, vibration on and ringType 1 (the bundled tip sound);
        // any ringType other than 1 selects the system notification sound.
        boolean isRing = (boolean) SpUtils.get(context, "ring", true);
        boolean isShock = (boolean) SpUtils.get(context, "shock", true);
        int ringType = (int) SpUtils.get(context, "ringType", 1);//默认自定义提示音
        // The two switches and ringType collapse into soundType 0 to 5; for example ring on,
        // vibration on and ringType 2 give 5, while ring off and vibration on give 3 whatever
        // ringType is.
        if(isRing && isShock){//是否有声 是否有震动
            if(ringType == 1){
                this.soundType = 4;//是--是--自定义音频
            }else{
                this.soundType = 5;//是--是--系统默认音频
            }
        }else if (isRing && !isShock) {
            if(ringType == 1){
                this.soundType = 1;//是--否--自定义音频
            }else{
                this.soundType = 2;//是--否--系统默认音频
            }
        }else if (!isRing && isShock) {
            this.soundType = 3;//否--是--无声音震动
        } else {
            this.soundType = 0;//否--否--静默
        }
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = null;
            if(this.pushType == 1 ||this.pushType == 2){
                // The channel id encodes the sound type, for example "order4", so changing a
                // preference yields a different id.
                id = "order"+soundType;
                NotificationChannel mChannel = null;
                List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
                // Takes the first existing channel whose id contains "order" as the current order
                // channel.
                for(int i=0;i<notificationChannels.size();i++){
                    if(notificationChannels.get(i).getId().contains("order")){
                        mChannel = notificationChannels.get(i);
                        break;
                    }
                }
                // An app cannot change a channel's sound or vibration after creating it, so when
                // soundType changes (say from "order4" to "order1") the old channel is deleted and
                // a new one is created; a matching id is reused as it is.
                if (mChannel == null || !id.equals(mChannel.getId())) {
                    if(mChannel != null){
                        notificationManager.deleteNotificationChannel(mChannel.getId());
                    }
                    mChannel = new NotificationChannel(id, "万能小哥订单通知", NotificationManager.IMPORTANCE_HIGH);//这里使用的是高提示音
                    mChannel.enableLights(false);
                    mChannel.setLightColor(Color.BLUE);
                    mChannel.setShowBadge(true);
                    mChannel.setDescription("万能小哥订单通知");
                    switch (soundType) {
                        case 1://默认（振动关  提示音开）自定义
                            Uri soundUri1 = Uri.parse("android.resource://"
                                    + context.getPackageName() + "/" + R.raw.tip );
                            mChannel.enableVibration(false);
                            mChannel.setSound(soundUri1,Notification.AUDIO_ATTRIBUTES_DEFAULT);
                            break;
                        case 2://振动关  提示音开  系统通知
                            // getActualDefaultRingtoneUri gives the user's current system
                            // notification sound, fixed into the channel when it is created.
                            Uri soundUri2 = RingtoneManager.getActualDefaultRingtoneUri(context,RingtoneManager.TYPE_NOTIFICATION );
                            mChannel.enableVibration(false);
                            mChannel.setSound(soundUri2,Notification.AUDIO_ATTRIBUTES_DEFAULT);
                            break;
                        case 3://振动（振动开  提示音关）
                            mChannel.enableVibration(true);
                            mChannel.setVibrationPattern(new long[]{100, 200, 300});
                            break;
                        case 4://振动开  提示音开  自定义
                            Uri soundUri4 = Uri.parse("android.resource://"
                                    + context.getPackageName() + "/" + R.raw.tip );
                            mChannel.enableVibration(true);
                            mChannel .setVibrationPattern(new long[]{100, 200, 300});
                            mChannel.setSound(soundUri4,Notification.AUDIO_ATTRIBUTES_DEFAULT);
                            break;
                        case 5://默认（振动开  提示音开）系统通知
                            Uri soundUri5 = RingtoneManager.getActualDefaultRingtoneUri(context,RingtoneManager.TYPE_NOTIFICATION );
                            mChannel.enableVibration(true);
                            mChannel.setVibrationPattern(new long[]{100, 200, 300});
                            mChannel.setSound(soundUri5,Notification.AUDIO_ATTRIBUTES_DEFAULT);
                            break;
                        // Reached only for soundType 0; vibration is turned off and no sound URI
                        // is set on the channel.
                        default:
                            mChannel.enableVibration(false);
                            break;
                    }
                    notificationManager.createNotificationChannel(mChannel);
                }
            }else{
                // Types 3 to 6 share the "news" channel, which vibrates and uses the system
                // notification sound whatever the stored preferences say.
                id = "news";
                if(!newsChannelCreated){

                    NotificationChannel mChannel = new NotificationChannel(id, "万能小哥消息通知", NotificationManager.IMPORTANCE_HIGH);//这里使用的是高提示音
                    mChannel.enableLights(false);
                    mChannel.setLightColor(Color.BLUE);
                    mChannel.setShowBadge(true);
                    mChannel.setDescription("万能小哥消息通知");
                    mChannel.enableVibration(true);
                    mChannel.setVibrationPattern(new long[]{100, 200, 300});
                    Uri soundUri4 = RingtoneManager.getActualDefaultRingtoneUri(context,RingtoneManager.TYPE_NOTIFICATION );
                    mChannel.setSound(soundUri4,Notification.AUDIO_ATTRIBUTES_DEFAULT);
                    notificationManager.createNotificationChannel(mChannel);
                }
            }

            // A new builder is made on every call, so nothing set for an earlier notification
            // carries over.
            builder = new Notification.Builder(context.getApplicationContext(), id);
        }else{
            builder = new Notification.Builder(context.getApplicationContext());
        }
    }

    /**
     * Builds, without posting, a plain notification on a channel whose id is the package name; a
     * local builder keeps the shared push builder untouched.
     */
    public Notification buildServiceNotification(){
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The field is still null if showNotification has never run.
            if(notificationManager == null){
                notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channel = context.getPackageName();

            if(!channelCreated) {

                NotificationChannel channelInstance = new NotificationChannel(channel, serviceLabel, NotificationManager.IMPORTANCE_HIGH);
                channelInstance.enableLights(false);
                channelInstance.setLightColor(Color.BLUE);
                channelInstance.setShowBadge(true);
                notificationManager.createNotificationChannel(channelInstance);
                channelCreated = true;
            }

            builder = new Notification.Builder(context.getApplicationContext(),channel);
        }else{
            builder = new Notification.Builder(context.getApplicationContext());
        }

        builder.setSmallIcon(R.mipmap.logo)
                .setContentTitle("万能小哥")
                .setContentText("运行中，为保证正常接单，请勿关闭!")
                .setWhen(System.currentTimeMillis());
        return builder.build();
    }
}
