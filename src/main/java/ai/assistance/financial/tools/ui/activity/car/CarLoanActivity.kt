/*
 * Shows a form for a car loan's amount, yearly interest rate and term, then hands those values on
 * to a loan plan screen. createBinding inflates the layout and checks its required child views in
 * a fixed order. onCreate fills the shared fields termUnit, startDate and currency.
 * CarLoanPlanStarter later reads those fields and the binding's inputs to build the plan Intent.
 * onStart loads ads only when a preference allows it.
 */
package ai.assistance.financial.tools.ui.activity.car

import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.ui.activity.BaseActivity
import ai.assistance.financial.tools.utils.InputView
import app.ads.AdUnitPools
import app.databinding.ActivityCarLoanBinding
import app.prefs.AppPreferences
import app.utils.AppUtils
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.rey.material.widget.LinearLayout
import com.rey.material.widget.TextView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class CarLoanActivity : BaseActivity<ActivityCarLoanBinding>() {
	@JvmField
	var termUnit: String = ""
	/**
	 * Set to today's date in a fixed dd/MM/yyyy pattern in onCreate and passed to the plan as
	 * "timeStart".
	 */
	@JvmField
	var startDate: String = ""
	/**
	 * Looked up from the saved source currency code in onCreate. Its unit labels the amount input.
	 */
	@JvmField
	var currency: CurrencyItem = CurrencyItem()

	// Binds the views of activity_car_loan and fails on the first one that is missing
	override fun createBinding(): ActivityCarLoanBinding {
		val view: View = layoutInflater.inflate(R.layout.activity_car_loan, null, false)
		// missingId is updated before each lookup, so at the throw it holds the first id not
		// found. For example, if btn_reset is absent, the message names btn_reset.
		var missingId = R.id.btn_back
		val btnBack = ViewBindings.findChildViewById<View>(view, R.id.btn_back) as ImageView?
		if (btnBack != null) {
			missingId = R.id.btn_next
			val btnNext = ViewBindings.findChildViewById<View>(view, R.id.btn_next) as TextView?
			if (btnNext != null) {
				missingId = R.id.btn_reset
				val btnReset = ViewBindings.findChildViewById<View>(view, R.id.btn_reset) as TextView?
				if (btnReset != null) {
					missingId = R.id.btn_time
					val btnTime = ViewBindings.findChildViewById<View>(view, R.id.btn_time) as LinearLayout?
					if (btnTime != null) {
						missingId = R.id.input_amount
						val inputAmount = ViewBindings.findChildViewById<View>(view, R.id.input_amount) as InputView?
						if (inputAmount != null) {
							missingId = R.id.input_expected_interest_rate
							val inputExpectedInterestRate = ViewBindings.findChildViewById<View>(view, R.id.input_expected_interest_rate) as InputView?
							if (inputExpectedInterestRate != null) {
								missingId = R.id.input_term
								val inputTerm = ViewBindings.findChildViewById<View>(view, R.id.input_term) as InputView?
								if (inputTerm != null) {
									missingId = R.id.tv_time
									val tvTime = ViewBindings.findChildViewById<View>(view, R.id.tv_time) as android.widget.TextView?
									if (tvTime != null) {
										missingId = R.id.tv_title
										// tv_title must exist but is not passed to the binding
										// constructor.
										if (ViewBindings.findChildViewById<View>(view, R.id.tv_title) as android.widget.TextView? != null) {
											// The cast requires the layout root to be an
											// android.widget.LinearLayout; any other root type
											// throws ClassCastException.
											return ActivityCarLoanBinding(
												view as android.widget.LinearLayout,
												btnBack, btnNext, btnReset, btnTime, inputAmount, inputExpectedInterestRate, inputTerm, tvTime
											)
										}
									}
								}
							}
						}
					}
				}
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// Taken from resources, so the unit text follows the device language.
		termUnit = resources.getString(R.string.months)
		val currentDate: String =
			DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
		(binding!! as ActivityCarLoanBinding).error.text = currentDate
		startDate = SimpleDateFormat("dd/MM/yyyy").format(Date())
		currency = AppUtils.findCurrencyByCode(AppPreferences.getSourceCurrency())
		(binding!! as ActivityCarLoanBinding).inputAmount.actionUnit = currency.unit

		// Restore the last amount that was entered
		if (AppPreferences.getCarAmount() != null) if (AppPreferences.getCarAmount()!!.length > 0) (binding!! as ActivityCarLoanBinding).inputAmount.setText(
			AppPreferences.getCarAmount().toString()
		)
		(binding as ActivityCarLoanBinding?)?.inputAmount?.currency = currency
		(binding!! as ActivityCarLoanBinding).icon.setOnClickListener(CarLoanClickListener(this, 0))
		(binding!! as ActivityCarLoanBinding).hint.setOnClickListener(CarLoanClickListener(this, 1))
		(binding!! as ActivityCarLoanBinding).label.setOnClickListener(CarLoanClickListener(this, 2))
		(binding!! as ActivityCarLoanBinding).inputExpectedInterestRate.setInputViewListener(CarLoanFieldValidator(this, 0))
		(binding!! as ActivityCarLoanBinding).inputAmount.setInputViewListener(CarLoanFieldValidator(this, 1))
		(binding!! as ActivityCarLoanBinding).inputTerm.setInputViewListener(CarLoanFieldValidator(this, 2))
		(binding!! as ActivityCarLoanBinding).box.setOnClickListener(CarLoanClickListener(this, 3))
	}

	override fun onStart() {
		super.onStart()
		// This runs on every start of the screen, not only on creation. Ads load only when the car
		// native preference is on.
		if (AppPreferences.getNativeCar()) AdUnitPools.carPool.load(this, 25000L, 2)
	}


}
