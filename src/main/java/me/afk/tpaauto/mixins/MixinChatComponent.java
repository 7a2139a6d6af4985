/*
 * Runs at the start of each chat message addition and may answer teleport requests automatically.
 * The hook gives up unless connected to a server and enabled. It then needs the keyword anywhere
 * in the text, a match of the cached pattern, and a player name that the list mode allows. Only
 * then is the configured command passed to the connection.
 */
package me.afk.tpaauto.mixins;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.afk.tpaauto.config.ModConfig;
import me.afk.tpaauto.config.ModConfigManager;
import me.afk.tpaauto.config.Regex;
import me.afk.tpaauto.config.WBList;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_338;
import net.minecraft.class_7469;
import net.minecraft.class_7591;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_338.class)
public class MixinChatComponent {

    @Shadow @Final private class_310 field_2062;


    @Inject(method = "method_44811(Lnet/minecraft/class_2561;Lnet/minecraft/class_7469;Lnet/minecraft/class_7591;)V", at = @At("HEAD"))
    private void onAddMessage(class_2561 message, class_7469 signature, class_7591 indicator, CallbackInfo ci){
        reply$tpaauto(message);
    }


    @Unique
    private void reply$tpaauto(class_2561 message) {
        var config = ModConfigManager.getInstance().getConfig();

        // Only reply while connected to a server
        if(this.field_2062.method_1562()==null)
            return;
        if (!config.enable)
            return;

        if(message.getString().contains(config.keyword)){
            if(filter$tpaauto(message.getString() , config)){
                this.field_2062.method_1562().method_45730(config.command);
            }
        }
    }

    @Unique
    private boolean filter$tpaauto(String message , ModConfig config){
        if(message == null)
            return false;
        if(config.regex == null || config.regex.isBlank())
            return false;

        Pattern pattern = Regex.getPattern();
        if(pattern == null)
            return false;
        Matcher m = pattern.matcher(message);

        // find searches anywhere, so text around the request is allowed; for example, a message
        // matching the default pattern with the name Steve passes when listMode is BLACK and the
        // black list lacks Steve.
        if(!m.find())
            return false;
        // groupCount counts the groups in the pattern itself, so a pattern without one is rejected
        // here instead of throwing from group(1).
        if(m.groupCount() < 1)
            return false;
        // The first capture group holds the requesting player's name
        String playerName = m.group(1);
        if(config.listMode == WBList.WHITE){
            return config.white.contains(playerName);
        }else if(config.listMode == WBList.BLACK){
            return !config.black.contains(playerName);
        }
        // Reached only when listMode is null, which never replies.
        return false;
    }

}
