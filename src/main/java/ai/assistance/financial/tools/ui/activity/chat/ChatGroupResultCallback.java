/*
 * Handles the result of a screen launched from the chat screen: when that screen returns result
 * code 1 along with an ARG_GROUP extra, the chosen group id is stored on the ChatActivity.
 */
package ai.assistance.financial.tools.ui.activity.chat;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ChatGroupResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ChatActivity activity;

    public ChatGroupResultCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        ChatActivity chatActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatActivity, "this$0");
        // Only code 1 is acted on; RESULT_OK (-1) and RESULT_CANCELED (0) leave groupId as it was.
        // A result with no data Intent, or one without extras, is ignored as well.
        if (activityResult.getResultCode() == 1) {
            Intent intent = activityResult.getData();
            if (intent != null && intent.getExtras() != null) {
                BaseBundle extras = intent.getExtras();
                Intrinsics.checkNotNull(extras);
                // If extras exist but hold no ARG_GROUP string, getString returns null and the
                // next check throws.
                String groupId = extras.getString("ARG_GROUP");
                Intrinsics.checkNotNull(groupId);
                // groupId is replaced before the activity reloads the conversation for it.
                chatActivity.groupId = groupId;
            }
        }
    }
}
