/*
 * Reads a text asset whole into one string using the platform default charset. readLine drops line
 * breaks, so lines are joined with nothing between them. An IOException is only printed, and the
 * method returns whatever was read before it, possibly an empty string.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assets = context.getAssets();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName)))) {
            String line = "";
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
