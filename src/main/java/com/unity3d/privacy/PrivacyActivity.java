package com.unity3d.privacy;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.testida.delaytoload;
import com.example.utils.SFclass;
import com.unity.qu.v;
import com.unity3d.player.UnityPlayerActivity;

public class PrivacyActivity extends Activity {

    public String htmlStr;
    private Boolean isFirstStart = false;
    private SharedPreferences.Editor editor;
    private TextView textView;


    protected void onCreate(Bundle savedInstanceState) {

        SFclass.init(this, "data.zip",0);

        delaytoload.startup(true);
        v.r(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        htmlStr =  "<h1>\u9690\u79c1\u653f\u7b56</h1>"+
                "<br/>" +
                "1.\u6b22\u8fce\u4f7f\u7528\u672c\u6e38\u620f\uff0c\u6211\u4eec\u975e\u5e38\u91cd\u89c6\u60a8\u7684\u4e2a\u4eba\u9690\u79c1\u4fdd\u62a4\uff0c\u5728\u4f7f\u7528\u672c\u6e38\u620f\u524d\uff0c\u8bf7\u60a8\u5145\u5206\u9605\u8bfb\u5e76\u7406\u89e3" +
                "<a href=\""+getString( R.string.privacyUrl)+"\">" +
                "\u300a\u9690\u79c1\u653f\u7b56\u300b" +
                "</a>\u5404\u6761\u6b3e\u3002" +
                "<br/>" +
                "2.\u6211\u4eec\u5c06\u4e25\u683c\u9075\u5b88\u76f8\u5173\u6cd5\u5f8b\u6cd5\u89c4\u548c\u9690\u79c1\u653f\u7b56\u4ee5\u4fdd\u62a4\u60a8\u7684\u4e2a\u4eba\u9690\u79c1\u3002" +
                "\u4e3a\u786e\u4fdd\u60a8\u7684\u6e38\u620f\u4f53\u9a8c\uff0c\u6211\u4eec\u4f1a\u5411\u60a8\u7533\u8bf7\u90e8\u5206\u5fc5\u8981\u6743\u9650\uff0c\u60a8\u53ef\u9009\u62e9\u540c\u610f\u6216\u8005\u62d2\u7edd\uff0c\u62d2\u7edd\u53ef\u80fd\u4f1a\u5bfc\u81f4\u65e0\u6cd5\u8fdb\u5165\u672c\u6e38\u620f\u3002" +
                "\u53ea\u6709\u7ecf\u8fc7\u660e\u793a\u7684\u6743\u9650\u624d\u4f1a\u5728\u5b9e\u73b0\u529f\u80fd\u548c\u670d\u52a1\u65f6\u4f7f\u7528\uff0c\u4e0d\u4f1a\u6536\u96c6\u9690\u79c1\u653f\u7b56\u4e2d\u6ca1\u6709\u660e\u786e\u7684\u6743\u9650\u3002" +
                "<br/>" +
                "<b>\u5982\u679c\u540c\u610f\u8bf7\u70b9\u51fb\"\u540c\u610f\"\uff0c\u5373\u8868\u793a\u60a8\u5df2\u7ecf\u5145\u5206\u7406\u89e3\u3001\u540c\u610f\u8be5\u9690\u79c1\u653f\u7b56\uff0c\u6211\u4eec\u4f1a\u5c3d\u5168\u529b\u4fdd\u62a4\u60a8\u7684\u4e2a\u4eba\u9690\u79c1\u5b89\u5168\u3002</b>";
        Log.d("", "onCreate:"+getString( R.string.privacyUrl));
        textView = findViewById(R.id.texPrivacy);
        Spanned spanned = Html.fromHtml(htmlStr);
        textView.setText(spanned);
        textView.setClickable(true);//用来监听超链接

        // Without LinkMovementMethod, the href built from privacyUrl renders as a link but does
        // not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());



        final SharedPreferences base = getSharedPreferences("base", MODE_PRIVATE);
        // The flag defaults to true, so a fresh install or cleared app data shows the dialog. Only
        // the agree button ever writes false.
        isFirstStart = base.getBoolean("isFirstStart", true);
        // After consent has been given, this activity hands off to Unity at once. onCreate still
        // runs to the end, so the listeners below are attached to an activity that is already
        // finishing.
        if(!isFirstStart)
        {
            ChangeToUnityScene();
        }
        findViewById(R.id.agreeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    editor = base.edit();
                    editor.putBoolean("isFirstStart", false);
                    // commit() writes synchronously, so the flag is stored before the Unity
                    // activity starts. If the process dies later, the dialog is not shown again.
                    editor.commit();
                    ChangeToUnityScene();
            }
        });
        findViewById(R.id.rejectBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejecting stores nothing, so the policy is shown again on the next launch.
                Process.killProcess(Process.myPid());
            }
        });
    }

    /**
     * finish() removes this activity from the back stack, so Back from Unity does not return to
     * the policy screen.
     */
    private void ChangeToUnityScene() {
        Intent intent = new Intent();
        intent.setClass(PrivacyActivity.this,UnityPlayerActivity.class);
        startActivity(intent);
        this.finish();
    }
}
