package app.tasks;

import json.JsonCodec;
import json.JsonCodecBuilder;

/**
 * One codec built at class load and shared by every user.
 */
public abstract class SharedConfig {

    /**
     * 定义全局的config
     */
    public static final JsonCodec config = new JsonCodecBuilder().build();

}
