/*
 * Shows a welcome screen for three seconds, then opens the grade screen if no grade is chosen yet,
 * or the main screen otherwise.
 */
package com.belvoza.taozhischool.activity;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;

//欢迎界面
public class WelcomeActivity extends BaseActivity {
    private CountDownTimer countDownTimer;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 3000 ms in total with ticks every 1000 ms; onTick does nothing, so only onFinish
        // matters.
        countDownTimer = new CountDownTimer(3000, 1000) {//3秒后跳转
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (App.getInstance().getChoiceGradeBean() == null) {
                    // No saved grade means the user must pick one first; true is passed on to the
                    // grade screen.
                    GradeActivity.startActivity(WelcomeActivity.this, true);
                } else {
                    startActivity(MainActivity.class);
                }
                // Finishing here keeps back from returning to the welcome screen.
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen early cancels the jump.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
