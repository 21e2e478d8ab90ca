/*
 * Stand-in for Minecraft's Criterion: a trigger and its conditions, as an advancement's JSON holds
 * them.
 */
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record Criterion(String trigger, JsonObject conditions) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger);
        json.add("conditions", conditions);
        return json;
    }
}
