/*
 * Screen that collects a contact phone number and a description, checks both, and hands them to
 * YJFKViewModel.commit. It observes the view model's commitStatus and passes the status, a loading
 * label and any error to bindActivity, whose success callback shows a thank-you toast and closes
 * the screen. A text watcher keeps a live character count under the description.
 */
package ai.fruit.driving.activities.setting.yjfk

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.data.bean.bindActivity
import ai.fruit.driving.databinding.SettingYjfkActivityBinding
import ai.fruit.driving.extensions.isMobile
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

class YJFKActivity : CommonActivity<YJFKViewModel, SettingYjfkActivityBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, YJFKActivity::class.java))
        }
    }

    override fun viewBindingInflater(): (LayoutInflater) -> SettingYjfkActivityBinding =
        SettingYjfkActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.editContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 200: 37 typed characters read 37/200, and a null
                // Editable gives 0/200. This watcher only updates the label and does not limit the
                // text itself.
                mBinding.tvLenght.text = "${s?.length?:0}/200"
            }

        })
        mBinding.btnTj.setOnSingleClickListener { commit() }

        // The activity is the lifecycle owner, so status changes reach this screen only while it
        // is active.
        mViewModel.commitStatus.observe(this){
            it.status.bindActivity(this, "提交中", it.error, {
                showToast("提交成功,感谢您的反馈！")
                finish()
            })
        }


    }

    private fun commit() {
        val lxfs = mBinding.editLxfs.text?.toString()
        // The phone check runs first, so when both fields are wrong only the phone message
        // appears.
        if (!lxfs.isMobile()){
            showToast("请输入正确的手机号")
            return
        }
        val content = mBinding.editContent.text?.toString()
        // isNullOrBlank rejects null, empty and whitespace-only input such as three spaces.
        if (content.isNullOrBlank()){
            showToast("请输入描述")
            return
        }
        //all pass
        mViewModel.commit(lxfs!!,content)
    }
}
