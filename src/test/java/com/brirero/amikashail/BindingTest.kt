/*
 * Checks the layouts' generated bindings. One test covers two-way data binding between the
 * broadcast screen's target field and BroadCastVM. The other covers view binding on the
 * no-internet view and on the overview image card.
 */
package com.brirero.amikashail

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brirero.amikashail.databinding.ActivityAddBroadCastBinding
import com.brirero.amikashail.databinding.NoInternetBinding
import com.brirero.amikashail.databinding.OverviewImageContentViewBinding
import com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class BindingTest : AppTest() {

    @Test
    fun dataBindingShowsTheViewModelsValueAndWritesEditsBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding: ActivityAddBroadCastBinding = DataBindingUtil.setContentView(activity, R.layout.activity_add_broad_cast)
        val viewModel = BroadCastVM()
        binding.lifecycleOwner = activity
        binding.setBroadCastVM(viewModel)
        viewModel.targetValue.value = "Android users"
        // A LiveData change reaches the view only through the lifecycle owner set above, so the
        // test runs the looper until the text appears instead of asserting at once.
        runUntil { binding.root.findViewById<TextView>(R.id.txtTarget).text.toString() == "Android users" }

        // Setting the text fires the binding's change listener straight away, so the view model
        // holds the new value without running the looper.
        binding.root.findViewById<TextView>(R.id.txtTarget).text = "iOS users"
        assertEquals("iOS users", viewModel.targetValue.value)
    }

    @Test
    fun viewBindingFindsItsViews() {
        val binding = NoInternetBinding.inflate(LayoutInflater.from(app))
        assertEquals("Retry", binding.bRetry.text.toString())
        // the card and the layout inside it share one id
        val card = OverviewImageContentViewBinding.inflate(LayoutInflater.from(app))
        // cardLatest resolves to the inner layout, whose parent is the view bound as cardLatest1.
        assertEquals(card.cardLatest1, card.cardLatest.parent)
    }
}
