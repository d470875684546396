package com.alveria.jiubangzhu.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every ViewBinding of the app and of lib_common inflates its layout under the app theme: the layout's
 * root has the binding's root type and every view the binding looks up is there with its id and type.
 * Bindings whose view classes do not exist yet are listed below with the classes they wait for.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Binding (lib_common's prefixed) to the missing view classes that keep it out of the build. */
    private val knownMissing = mapOf(
        "ActivityAboutUsBinding" to "BZTitleBar",
        "ActivityAccountFlowBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityAccountRecordBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityAddCarBinding" to "BZTitleBar",
        "ActivityAddServiceFileBinding" to "BZTitleBar",
        "ActivityAddStaffBinding" to "BZEditInfoLayout, BZTitleBar",
        "ActivityAppointmentManagementBinding" to "MySlidingTabLayout, BZTitleBar",
        "ActivityAutoAddPriceBinding" to "BZTitleBar",
        "ActivityBalanceDetailBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityBiddingPayOrderBinding" to "OrderInfoItem, BZTitleBar",
        "ActivityBondBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityBuySetMealBinding" to "BZTitleBar",
        "ActivityBuyStoreVipBinding" to "BZTitleBar",
        "ActivityCarArchivesBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityCarServiceFeaDetailBinding" to "BZTitleBar",
        "ActivityCashBackBinding" to "MySlidingTabLayout, BZTitleBar",
        "ActivityChooseCsvBinding" to "BZTitleBar",
        "ActivityChoosePlatformBinding" to "BZTitleBar",
        "ActivityChooseSetMealBinding" to "BZTitleBar",
        "ActivityChooseVipBinding" to "BZSearchLayout, BZTitleBar",
        "ActivityClaimOrderBinding" to "BZPageRecyclerView, BZSearchLayout, BZTitleBar",
        "ActivityConstructAllOrderBinding" to "MySlidingTabLayout, BZSearchLayout, BZTitleBar",
        "ActivityConstructBiddingOrderDetailBinding" to "OrderInfoItem, BZTitleBar",
        "ActivityConstructBiddingRecordBinding" to "MySlidingTabLayout, BZTitleBar",
        "ActivityConstructionCategoryBinding" to "BZTitleBar",
        "ActivityContactServiceBinding" to "BZTitleBar",
        "ActivityCustomerAllOrderBinding" to "MySlidingTabLayout, BZSearchLayout, BZTitleBar",
        "ActivityCustomerCarListBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityCustomerSetMealBinding" to "BZTitleBar",
        "ActivityCustomerSetMealUseRecordBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityEditSetMealBinding" to "BZTitleBar",
        "ActivityEvaluateListBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityEvaluateOrderBinding" to "CustomRatingBar, BZTitleBar",
        "ActivityExposureBitBinding" to "MaskViewGroup, BZTitleBar",
        "ActivityFeedBackBinding" to "BZTitleBar, ImageRecyclerView",
        "ActivityFlowRecordBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityMessageDetailBinding" to "BZTitleBar",
        "ActivityMessageFlowBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityMessageModelBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityMessageModelDetailBinding" to "BZTitleBar",
        "ActivityMessageRechargeBinding" to "BZTitleBar",
        "ActivityMessageSendRecordBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityMessageServiceBinding" to "BZTitleBar",
        "ActivityMessageStaticsBinding" to "BZTitleBar",
        "ActivityMonthlyStatementRecordBinding" to "MySlidingTabLayout, BZTitleBar",
        "ActivityMonthlySubmitBinding" to "BZTitleBar",
        "ActivityMyWalletBinding" to "BZTitleBar",
        "ActivityOrderDetailBinding" to "OrderInfoItem, OrderProgressItem, BZTitleBar",
        "ActivityOrderInputBinding" to "BZTitleBar",
        "ActivityOrderPaySuccessBinding" to "BZTitleBar",
        "ActivityOrderUpImagesBinding" to "BZTitleBar, ImageRecyclerView",
        "ActivityPayOrderBinding" to "BZTitleBar",
        "ActivityPersonalInfoBinding" to "BZEditInfoLayout, BZTitleBar",
        "ActivityRechargeBinding" to "BZTitleBar",
        "ActivityRegisterVipBinding" to "BZTitleBar",
        "ActivityResultSuccessBinding" to "BZTitleBar",
        "ActivitySellAllOrderListBinding" to "MySlidingTabLayout, BZSearchLayout, BZTitleBar",
        "ActivitySellerBiddingOrderDetailBinding" to "MySlidingTabLayout, BZTitleBar",
        "ActivitySellerSearchOrderBinding" to "BZTitleBar",
        "ActivitySendMessageBinding" to "BZTitleBar",
        "ActivityServiceItemsBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivitySetMealManagementBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivitySettingBinding" to "BZTitleBar",
        "ActivityStaffManagementBinding" to "BZPageRecyclerView, BZSearchLayout, BZTitleBar",
        "ActivityStaffStatisticsBinding" to "BZTitleBar",
        "ActivityStoreVipRecordBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivitySubAppointmentBinding" to "BZTitleBar",
        "ActivitySubConstructionSettlementBinding" to "BZChooseLayout, BZEditInfoLayout, BZTitleBar",
        "ActivitySubSellerSettlementBinding" to "BZChooseLayout, BZEditInfoLayout, BZTitleBar",
        "ActivitySubVipConstructionBinding" to "BZChooseLayout, BZEditInfoLayout, BZTitleBar",
        "ActivityUploadSettleInImagesBinding" to "BZTitleBar",
        "ActivityUserMessageListBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityVipDetailBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityVipManagementBinding" to "BZPageRecyclerView, BZSearchLayout, BZTitleBar",
        "ActivityVipMarketingBinding" to "BZPageRecyclerView, BZTitleBar",
        "ActivityWithdrawalBinding" to "BZTitleBar",
        "FragmentAppointmentManagementBinding" to "BZPageRecyclerView",
        "FragmentArtificialEditOrderBinding" to "BZChooseLayout, BZEditInfoLayout",
        "FragmentBookingManagementBinding" to "BZPageRecyclerView",
        "FragmentCashBackBinding" to "BZPageRecyclerView",
        "FragmentCmFirstOrderBinding" to "BZTitleBar",
        "FragmentCmNewsBinding" to "MaskViewGroup, BZTitleBar",
        "FragmentConstructBiddingOrderBinding" to "BZPageRecyclerView",
        "FragmentConstructBiddingRecordBinding" to "BZPageRecyclerView",
        "FragmentConstructGrabOrderBinding" to "BZPageRecyclerView",
        "FragmentConstructMessageBinding" to "BZPageRecyclerView, BZTitleBar",
        "FragmentConstructionFirstBinding" to "BZPageRecyclerView, BZTitleBar, MarqueeView",
        "FragmentConstructionFirstVSecondBinding" to "MySlidingTabLayout, BZTitleBar, MarqueeView",
        "FragmentConstructionMineBinding" to "MineArrItem, CustomRatingBar, BZTitleBar",
        "FragmentConstructionOrderBinding" to "MySlidingTabLayout, BZSearchLayout, BZTitleBar",
        "FragmentConstructionOrderListBinding" to "BZPageRecyclerView",
        "FragmentCustomerMessageBinding" to "BZPageRecyclerView, BZTitleBar",
        "FragmentCustomerMineBinding" to "MineArrItem, BZTitleBar",
        "FragmentCustomerOrderBinding" to "MySlidingTabLayout, BZSearchLayout, BZTitleBar",
        "FragmentCustomerOrderListBinding" to "BZPageRecyclerView",
        "FragmentCustomerServiceRecordBinding" to "BZPageRecyclerView",
        "FragmentCustomerSetMealBinding" to "BZPageRecyclerView",
        "FragmentForgetPsdBinding" to "SeparatorPhoneEditView",
        "FragmentMonthlyStatementRecordBinding" to "BZPageRecyclerView",
        "FragmentNewLoginBinding" to "SeparatorPhoneEditView",
        "FragmentPsdLoginBinding" to "SeparatorPhoneEditView",
        "FragmentRolesMainBinding" to "BottomBar",
        "FragmentSellerBiddingOrderDetailBinding" to "OrderInfoItem",
        "FragmentSellerBiddingStoreListBinding" to "BZPageRecyclerView",
        "FragmentSellerFirstBinding" to "BZTitleBar",
        "FragmentSellerFirstVSecondBinding" to "MySlidingTabLayout, BZTitleBar",
        "FragmentSellerMessageBinding" to "BZPageRecyclerView, BZTitleBar",
        "FragmentSellerMineBinding" to "MineArrItem, BZTitleBar",
        "FragmentSellerOrderBinding" to "MySlidingTabLayout, BZSearchLayout, BZTitleBar",
        "FragmentSellerOrderListBinding" to "BZPageRecyclerView",
        "FragmentStaffFirstBinding" to "BZPageRecyclerView, BZTitleBar",
        "FragmentStaffMessageBinding" to "BZPageRecyclerView, BZTitleBar",
        "FragmentStaffMineBinding" to "MineArrItem, BZTitleBar",
        "FragmentStaffOrderBinding" to "MySlidingTabLayout, BZSearchLayout, BZTitleBar",
        "FragmentStaffVipBinding" to "BZPageRecyclerView, BZSearchLayout, BZTitleBar",
        "FragmentStoreManagementBinding" to "BZPageRecyclerView, BZTitleBar",
        "FragmentVerificationCodeBinding" to "BZTitleBar, VerificationCodeView",
        "FragmentVipConstructionMineBinding" to "MineArrItem, BZTitleBar",
        "ItemBiddingStoreListBinding" to "CustomRatingBar",
        "lib_common.ActivityCustomCaptureBinding" to "BZTitleBar",
        "lib_common.ActivityGaoDeLocationDetailBinding" to "BZTitleBar",
        "lib_common.ActivityGaodeLocationBinding" to "BZTitleBar, AVLoadingIndicatorView",
        "lib_common.ActivityScanQrcodeBinding" to "BZTitleBar",
        "lib_common.ActivityWebViewBinding" to "BZTitleBar",
    )

    private fun bindings(pkg: String): List<String> =
        File("src/main/java/com/alveria/$pkg/databinding").list()!!.filter { it.endsWith("Binding.java") }
            .map { it.removeSuffix(".java") }.sorted()

    @Test
    fun everyBindingInflatesUnderTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.alveria.lib_common.R.style.Theme_JiuBangZhu)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var inflated = 0
        for ((pkg, prefix) in listOf("jiubangzhu" to "", "lib_common" to "lib_common.")) {
            for (name in bindings(pkg)) {
                if (knownMissing.containsKey(prefix + name)) continue
                try {
                    val type = Class.forName("com.alveria.$pkg.databinding.$name")
                    val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                    type.declaredFields.filter { java.lang.reflect.Modifier.isPublic(it.modifiers) }.forEach {
                        if (it.get(binding) == null) failures += "$name.${it.name} is null"
                    }
                    inflated++
                } catch (e: Throwable) {
                    val cause = generateSequence(e) { it.cause }.last()
                    failures += "$name: $cause"
                }
            }
        }
        assertEquals("", failures.joinToString("\n"))
        assertEquals(bindings("jiubangzhu").size + bindings("lib_common").size - knownMissing.size, inflated)
        assertTrue(knownMissing.keys.all { it.removePrefix("lib_common.") in bindings(if (it.startsWith("lib_common.")) "lib_common" else "jiubangzhu") })
    }
}
