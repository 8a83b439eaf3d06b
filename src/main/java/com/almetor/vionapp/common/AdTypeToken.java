/*
 * Empty Gson TypeToken subclass that adds no members of its own.
 */
package com.almetor.vionapp.common;

import com.google.gson.reflect.TypeToken;

public final class AdTypeToken extends TypeToken {
}
