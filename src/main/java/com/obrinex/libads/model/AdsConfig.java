package com.obrinex.libads.model;

import java.util.HashMap;
import java.util.Map;

/** The ads settings that the remote config hands to libads: one switch per setting name. */
public final class AdsConfig {
    public final Map<String, Boolean> flags = new HashMap<>();
}
