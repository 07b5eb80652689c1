/*
 * A value type for a scene label and whether it is selected, with equality, hashing and text built
 * from both fields.
 */
package app.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SceneEntity {
    public static final SceneEntityCompanion Companion = new SceneEntityCompanion((DefaultConstructorMarker) null);
    public final String scene;
    public final boolean selected;

    public SceneEntity() {
        this((String) null, false, 3, (DefaultConstructorMarker) null);
    }

    public SceneEntity(String scene2, boolean selected2) {
        this.scene = scene2;
        this.selected = selected2;
    }

    public SceneEntity(String scene2, boolean selected2, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the scene with "" and bit 2 replaces selected with false. The
        // no-argument constructor passes 3, which gives ("", false).
        this((mask & 1) != 0 ? "" : scene2, (mask & 2) != 0 ? false : selected2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneEntity)) {
            return false;
        }
        SceneEntity that = (SceneEntity) other;
        // Scenes are compared with null-tolerant equality, but hashCode below calls scene.hashCode
        // directly, so scene must not be null for hashing.
        if (!Intrinsics.areEqual((Object) this.scene, (Object) that.scene) || this.selected != that.selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: scene "" has hash 0, so a selected empty scene hashes to 0 * 31 + 1 = 1.
        return (this.scene.hashCode() * 31) + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SceneEntity(scene=" + this.scene + ", selected=" + this.selected + ")";
    }
}
