/*
 * Mutable holder for one transcription result: the sentence and its translation, an id, parallel
 * lists of words and word timestamps, a partial flag, a status and a task id. @Keep tells R8 and
 * ProGuard to keep the class and its members, so the field names are not renamed or removed when
 * the code is shrunk.
 */
package com.cydetro.record.audio.dao;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class TransResult {
    private String sentence;
    private String translate;
    /**
     * Boxed, like status, so it is null until it is set, rather than 0.
     */
    private Integer vad_id;
    /**
     * The two timestamp lists and words are separate lists, and nothing here checks that their
     * lengths match. Code that indexes them together must check the bounds of each list.
     */
    private List<Integer> word_timestamps;
    private List<Integer> word_timestamps_eds;
    private List<String> words;
    /**
     * Primitive, so it reads false until it is set.
     */
    private boolean partial;
    private Integer status;
    private String taskId;

    public final boolean getPartial() {
        return partial;
    }

    public final String getSentence() {
        return sentence;
    }

    public final Integer getStatus() {
        return status;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final String getTranslate() {
        return translate;
    }

    public final Integer getVad_id() {
        return vad_id;
    }

    public final List<Integer> getWord_timestamps() {
        return word_timestamps;
    }

    public final List<Integer> getWord_timestamps_eds() {
        return word_timestamps_eds;
    }

    public final List<String> getWords() {
        return words;
    }

    public final void setPartial(boolean partial) {
        this.partial = partial;
    }

    public final void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public final void setTranslate(String translate) {
        this.translate = translate;
    }

    public final void setVad_id(Integer vad_id) {
        this.vad_id = vad_id;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through the getter. The
     * same holds for the other list setters.
     */
    public final void setWord_timestamps(List<Integer> list) {
        this.word_timestamps = list;
    }

    public final void setWord_timestamps_eds(List<Integer> list) {
        this.word_timestamps_eds = list;
    }

    public final void setWords(List<String> list) {
        this.words = list;
    }

    @Override
    public String toString() {
        // Concatenation prints "null" for any field that is unset, so this never throws on missing
        // data.
        return "TransResult(sentence=" + sentence + ", translate=" + translate + ", vad_id=" + vad_id + ", word_timestamps=" + word_timestamps + ", word_timestamps_eds=" + word_timestamps_eds + ", words=" + words + ", partial=" + partial + ", status=" + status + ", taskId=" + taskId + ')';
    }
}
