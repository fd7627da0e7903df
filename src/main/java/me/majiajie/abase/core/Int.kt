package me.majiajie.abase.core

/**
 * 序号转大写字母：0 -> "A", 1 -> "B"
 */
fun Int.toUpperCase(): String = ('A' + this).toString()
