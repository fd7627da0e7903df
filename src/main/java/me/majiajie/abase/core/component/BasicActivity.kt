package me.majiajie.abase.core.component

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities.
 */
abstract class BasicActivity : AppCompatActivity()
