package com.jalnorex.slideshow.remote_config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.MenuRemote;
import unnamed.RewardsRemote;
import unnamed.ScoreWeights;
import unnamed.TrendingScore;
import unnamed.WatermarkRemote;

/**
 * Reads the JSON values of the remote config: the edit menu order and the theme score weights.
 * An empty or unreadable value gives the caller's default (an empty list, or null).
 */
public final class JsonRemoteConfig {
    private final Gson gson = new Gson();

    /** A JSON array of {"id": …, "isSelected": …} in menu order. */
    public List<MenuRemote> parseMenuJson(String json) {
        try {
            MenuRemote[] items = gson.fromJson(json, MenuRemote[].class);
            return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    /** A JSON array of {"tabId": …, "position": …}; a missing or unreadable JSON gives an empty list. */
    public List<TrendingScore> parseTrendingScoreJson(String json) {
        try {
            TrendingScore[] items = gson.fromJson(json, TrendingScore[].class);
            return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    public ScoreWeights parseWeightScoreJson(String json) {
        try {
            return gson.fromJson(json, ScoreWeights.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The AI features' settings; a missing or unreadable JSON gives the defaults. */
    public FeaturesAIConfig parseAIJson(String json) {
        try {
            FeaturesAIConfig config = gson.fromJson(json, FeaturesAIConfig.class);
            return config == null ? new FeaturesAIConfig() : config;
        } catch (JsonParseException e) {
            return new FeaturesAIConfig();
        }
    }

    /** The theme categories' order; an unreadable JSON places none of them. */
    public CateThemeConfig parseCateThemeJson(String json) {
        try {
            CateThemeConfig config = gson.fromJson(json, CateThemeConfig.class);
            return config == null ? new CateThemeConfig() : config;
        } catch (JsonParseException e) {
            return new CateThemeConfig();
        }
    }

    /** Where a free user's watermark goes; a missing or unreadable JSON puts none at the end. */
    public WatermarkRemote parseWatermarkJson(String json) {
        try {
            WatermarkRemote config = gson.fromJson(json, WatermarkRemote.class);
            return config == null ? new WatermarkRemote(false, false) : config;
        } catch (JsonParseException e) {
            return new WatermarkRemote(false, false);
        }
    }

    /** The editor's rewarded-ad offers; a missing or unreadable JSON gives null (no offer). */
    public RewardsRemote parseRewardJson(String json) {
        try {
            return gson.fromJson(json, RewardsRemote.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The purchase journey sync's settings; a missing or unreadable JSON keeps the defaults. */
    public PurchaseAnalyticsConfig parsePurchaseAnalyticsConfig(String json) {
        try {
            PurchaseAnalyticsConfig config = gson.fromJson(json, PurchaseAnalyticsConfig.class);
            return config == null ? new PurchaseAnalyticsConfig() : config;
        } catch (JsonParseException e) {
            return new PurchaseAnalyticsConfig();
        }
    }
}
