package me.majiajie.abase.core.json

import com.google.gson.Gson

/**
 * JSON text of any value; null gives "null".
 */
fun Any?.toJson(): String = Gson().toJson(this)
