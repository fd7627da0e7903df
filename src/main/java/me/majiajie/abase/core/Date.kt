package me.majiajie.abase.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 按格式输出日期，如 "yyyy.MM.dd"
 */
fun Date.toString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
