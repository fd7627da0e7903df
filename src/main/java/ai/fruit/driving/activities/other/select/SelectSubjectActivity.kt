/*
 * Lets the user pick one of five subjects and returns to the main screen with that choice. Each
 * button stores a number from 1 to 5 as userSubject in the shared AppConfig singleton and then
 * calls onBackPressed. onBackPressed starts MainActivity with the stored subject and finishes this
 * screen. The system back key takes the same path, so it passes on whatever subject was already
 * stored.
 */
package ai.fruit.driving.activities.other.select

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.SimpleActivity
import ai.fruit.driving.activities.main.MainActivityStarter
import ai.fruit.driving.databinding.OtherSelectSubjectActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

class SelectSubjectActivity : SimpleActivity<OtherSelectSubjectActivityBinding>() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SelectSubjectActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun viewBindingInflater(): (LayoutInflater) -> OtherSelectSubjectActivityBinding  = OtherSelectSubjectActivityBinding::inflate

    private fun initialize() {
        mBinding.btnA.setOnSingleClickListener {
            // The value must be written before onBackPressed, because onBackPressed reads it back
            // from AppConfig rather than taking it as an argument.
            AppConfig.instance.userSubject = 1
            onBackPressed()
        }
        mBinding.btnB.setOnSingleClickListener {
            AppConfig.instance.userSubject = 2
            onBackPressed()
        }
        mBinding.btnC.setOnSingleClickListener {
            AppConfig.instance.userSubject = 3
            onBackPressed()
        }
        mBinding.btnD.setOnSingleClickListener {
            AppConfig.instance.userSubject = 4
            onBackPressed()
        }
        mBinding.btnE.setOnSingleClickListener {
            AppConfig.instance.userSubject = 5
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The subject is sent as its decimal string, so button C sends "3".
        MainActivityStarter.startActivity(this, "${AppConfig.instance.userSubject}")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }
}
