/*
 * Lists the recording scenes. Each one is built from a label string resource and a description
 * string resource, and it keeps the label in labelRes for display.
 */
package app.audio;

import com.cydetro.record.R;

public enum SceneType {
    VOICE_MEMO(R.string.scene_voice_memo, R.string.scene_voice_memo_desc),
    GREAT_HALL(R.string.scene_great_hall, R.string.scene_great_hall_desc),
    GROUP_DISCUSSION(R.string.scene_group_discussion, R.string.scene_group_discussion_desc),
    CONFERENCE_CALL(R.string.scene_conference_call, R.string.scene_conference_call_desc),
    FACE_TO_FACE(R.string.scene_face_to_face, R.string.scene_face_to_face_desc),
    PODCAST(R.string.scene_podcast, R.string.scene_podcast_desc);
    
    public final int labelRes;

    private SceneType(int labelRes, int descriptionRes) {
        this.labelRes = labelRes;
    }
}
