/*
 * Holds one Gson instance with default settings, shared through a static field.
 */
package app.tasks;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class SharedConfig {

    /**
     * 定义全局的config
     */
    public static final Gson config = new GsonBuilder().create();

}
