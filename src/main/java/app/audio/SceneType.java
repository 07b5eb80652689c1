package app.audio;

public enum SceneType {
    /**
     * The two ids are label and description strings; only the label is kept.
     */
    VOICE_MEMO(2131821082, 2131821080),
    GREAT_HALL(2131821071, 2131821077),
    GROUP_DISCUSSION(2131821072, 2131821078),
    CONFERENCE_CALL(2131821069, 2131821075),
    FACE_TO_FACE(2131821070, 2131821076),
    PODCAST(2131821073, 2131821079);
    
    public final int labelRes;

    private SceneType(int labelRes, int descriptionRes) {
        this.labelRes = labelRes;
    }
}
