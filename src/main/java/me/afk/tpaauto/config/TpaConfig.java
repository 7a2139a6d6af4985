/*
 * Holds the auto-accept settings: an on/off flag, a keyword and a command string, each marked with
 * @Expose so Gson serializes it. The field initializers also serve as the default values, which
 * the config screen reads from a freshly constructed instance.
 */
package me.afk.tpaauto.config;

import com.google.gson.annotations.Expose;

public class TpaConfig {

    @Expose
    boolean isTpaAutoEnabled = true;
    @Expose
    String keyword = "请求传送到你这里";
    @Expose
    String command = "tpaccept";

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setTpaAutoEnabled(boolean tpaAutoEnabled) {
        isTpaAutoEnabled = tpaAutoEnabled;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isTpaAutoEnabled() {
        return isTpaAutoEnabled;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Replaces a null keyword or command with an empty string and reports true if either was
     * replaced, so callers can tell the object was altered.
     */
    public boolean enforceConstraints() {
        boolean changed = false;
        if (this.keyword == null) {
            this.keyword = "";
            changed = true;
        }
        if (this.command == null) {
            this.command = "";
            changed = true;
        }
        return changed;
    }
}
