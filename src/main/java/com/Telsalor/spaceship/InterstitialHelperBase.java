package com.Telsalor.spaceship;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base class for interstitial helpers. Runs a queued action at a point in the show flow
 * chosen by {@link #getState()}.
 */
public abstract class InterstitialHelperBase {

    boolean autoLoad = true;

    /**
     * Action queued by showThen(); cleared once it has run.
     */
    private Runnable pendingAction;


    /**
     * Static, so shared by every helper instance.
     */
    static Context appContext;

    static android.support.v4.content.c localBroadcaster;

    static AudioServiceReceiver audioReceiver;

    /**
     * While set, the receiver stores the audio item of the next "Paused" broadcast and clears it.
     */
    static boolean awaitingAudio;

    /**
     * Audio item taken from the last captured "Paused" broadcast.
     */
    static AudioItem pendingAudio;

    /**
     * Receives audio broadcasts and captures the paused item while awaitingAudio is set.
     */
    public static class AudioServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "".equals(intent.getAction())) {
                switch (AudioPlayer.PlaybackState.valueOf(intent.getStringExtra(""))) {
                    case Paused:
                        if (awaitingAudio) {
                            // Reset first so only the first Paused broadcast after arming is
                            // captured.
                            awaitingAudio = false;
                            pendingAudio = intent.getParcelableExtra("");
                        }
                        break;
                }
            }
        }
    }

    public String getPlaceholderId() {
        return "developer_forgot_about_this_one";
    }

    /**
     * Execute the pending action immediately, if it exists. Then replace it with null so it
     * doesn't run again.
     */
    private void runPendingAction() {
        if (pendingAction != null) {
            pendingAction.run();
            // Cleared only after run() returns, so an action that throws stays queued.
            pendingAction = null;
        }
    }

    /**
     * Queues the action and tries to show the interstitial. The action runs at most once,
     * before the attempt, right after it, or later from finishSuccess()/finishFailure(),
     * depending on getState(). It also runs right away if the attempt fails.
     * @param action Action to run.
     * @return The result of tryLoad().
     */
    public final boolean showThen(Runnable action) {
        // A second call before the first action ran replaces it; the earlier action is dropped.
        pendingAction = action;

        if (getState() == AudioState.RUN_IMMEDIATELY) {
            runPendingAction();
            InterstitialFlow.proceed();
        }

        boolean result = tryLoad();
        // A failed load runs the action whatever the mode. With RUN_IMMEDIATELY it was already
        // cleared, so only proceed() repeats.
        if (!result || getState() == AudioState.RUN_AFTER_SHOW) {
            runPendingAction();
            InterstitialFlow.proceed();
        }

        return result;
    }

    /**
     * Runs the pending action for the success and finish modes.
     */
    protected final void finishSuccess() {
        if (getState() == AudioState.RUN_ON_SUCCESS || getState() == AudioState.RUN_ON_FINISH) {
            runPendingAction();
        }
        // proceed() runs on every finish, even when the mode leaves the action queued.
        InterstitialFlow.proceed();
    }

    /**
     * Runs the pending action for the finish mode only.
     */
    protected final void finishFailure() {
        if (getState() == AudioState.RUN_ON_FINISH) {
            runPendingAction();
        }
        InterstitialFlow.proceed();
    }


    protected abstract boolean canShow(Activity activity);

    protected abstract boolean isLoaded();

    /**
     * Read anew at each check, so a value that changes mid-flow changes which branch runs.
     */
    protected abstract int getState();

    protected abstract boolean tryLoad();

    protected abstract void release();

    protected abstract boolean isAudioActive();
}
