package com.lantalin.beato.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityAddUserBinding
import com.lantalin.beato.model.GetRewardsAPI
import com.lantalin.beato.model.RewardsApiModel

// Shows and fills in the reward hints next to each profile field. New users see the
// rewards flagged for new users; when editing, the rewards flagged to be shown are used.
class AddUser : BaseActivity(), GetRewardsAPI.RewardsApiListener {

    /**
     * Must be assigned before setRewards runs; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : ActivityAddUserBinding
    /**
     * Read only in the edit branch of setRewards, where it decides whether the relation row is
     * kept.
     */
    private var isChildProfile = false
    /**
     * Chooses which flag drives the hints: false uses new_user, true uses rewardshow.
     */
    private var edituser = false

    /**
     * Load failures are ignored: no hint is shown, and the icons and texts keep whatever state
     * they already had.
     */
    override fun onLoadFail(s: String) {

    }

    /**
     * Called with the loaded rewards. For each profile field it shows the reward icon and its text
     * together and sets the text to that field's rewardvalue. Hints are only ever switched on
     * here; a hint already showing stays visible even if a later model no longer flags it.
     */
    private fun setRewards(rewardsApiModel: RewardsApiModel) {
        // New users go by each field's new_user flag; when editing, the rewardshow flag is used
        // instead. The two branches handle the same fields in the same order, so a field added to
        // one belongs in the other.
        if(!edituser){
            // Every field of the model, image through blood_group, is dereferenced with !!, so one
            // missing field throws NullPointerException and stops the remaining hints from being
            // set.
            if(rewardsApiModel.image!!.new_user){
                binding.AAULayout1.PICProfileReward.visibility = View.VISIBLE
                binding.AAULayout1.PICProfileRewardTv.visibility = View.VISIBLE
                binding.AAULayout1.PICProfileRewardTv.text = rewardsApiModel.image!!.rewardvalue
            }
            if(rewardsApiModel.name!!.new_user){
                binding.AAULayout2.PPINameReward.visibility = View.VISIBLE
                binding.AAULayout2.PPINameRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPINameRewardTv.text = rewardsApiModel.name!!.rewardvalue
            }
            if(rewardsApiModel.email!!.new_user){
                binding.AAULayout2.PPIEmailReward.visibility = View.VISIBLE
                binding.AAULayout2.PPIEmailRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPIEmailRewardTv.text = rewardsApiModel.email!!.rewardvalue
            }
            if(rewardsApiModel.occupation!!.new_user){
                binding.AAULayout2.PPIOccupationReward.visibility = View.VISIBLE
                binding.AAULayout2.PPIOccupationRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPIOccupationRewardTv.text = rewardsApiModel.occupation!!.rewardvalue
            }
            if(rewardsApiModel.gender!!.new_user){
                binding.AAULayout3.PHI1GenderReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1GenderRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1GenderRewardTv.text = rewardsApiModel.gender!!.rewardvalue
            }
            if(rewardsApiModel.yob!!.new_user){
                binding.AAULayout3.PHI1YobReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1YobRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1YobRewardTv.text = rewardsApiModel.yob!!.rewardvalue
            }
            if(rewardsApiModel.weight!!.new_user){
                binding.AAULayout3.PHI1WeightReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1WeightRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1WeightRewardTv.text = rewardsApiModel.weight!!.rewardvalue
            }
            if(rewardsApiModel.height!!.new_user){
                binding.AAULayout3.PHI1HeightReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1HeightRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1HeightRewardTv.text = rewardsApiModel.height!!.rewardvalue
            }
            if(rewardsApiModel.diabetestype!!.new_user){
                binding.AAULayout4.PHI2DiabetesTypeReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesTypeRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesTypeRewardTv.text = rewardsApiModel.diabetestype!!.rewardvalue
            }
            if(rewardsApiModel.beendiabeticfor!!.new_user){
                binding.AAULayout4.PHI2DiabetesDurationReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesDurationRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesDurationRewardTv.text = rewardsApiModel.beendiabeticfor!!.rewardvalue
            }
            if(rewardsApiModel.daily_activity!!.new_user){
                binding.AAULayout4.PHI2DailyActivityReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DailyActivityRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DailyActivityRewardTv.text = rewardsApiModel.daily_activity!!.rewardvalue
            }
            if(rewardsApiModel.medical_condition!!.new_user){
                binding.AAULayout5.PHI3MedicalConditionReward.visibility = View.VISIBLE
                binding.AAULayout5.PHI3MedicalConditionRewardTv.visibility = View.VISIBLE
                binding.AAULayout5.PHI3MedicalConditionRewardTv.text = rewardsApiModel.medical_condition!!.rewardvalue
            }
            if(rewardsApiModel.taking_medicine!!.new_user){
                binding.AAULayout6.PHI4TakingMedicineReward.visibility = View.VISIBLE
                binding.AAULayout6.PHI4TakingMedicineRewardTv.visibility = View.VISIBLE
                binding.AAULayout6.PHI4TakingMedicineRewardTv.text = rewardsApiModel.taking_medicine!!.rewardvalue
            }
            if(rewardsApiModel.prescription!!.new_user){
                binding.AAULayout6.PHI4UploadPrescriptionReward.visibility = View.VISIBLE
                binding.AAULayout6.PHI4UploadPrescriptionRewardTv.visibility = View.VISIBLE
                binding.AAULayout6.PHI4UploadPrescriptionRewardTv.text = rewardsApiModel.prescription!!.rewardvalue
            }
            // Relation shows for any new user whose relation flag is set, child profile or not.
            if(rewardsApiModel.relation!!.new_user){
                // Relation and blood group views are found by id rather than through binding.
                // findViewById returns null when the id is not in the current hierarchy, and the
                // property access then throws.
                findViewById<ImageView>(R.id.PPI_relation_reward).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PPI_relation_reward_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PPI_relation_reward_tv).text = rewardsApiModel.relation!!.rewardvalue
            }
            if(rewardsApiModel.blood_group!!.new_user){
                findViewById<ImageView>(R.id.PHI2_bloodgroup_reward).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PHI2_bloodgroup_reward_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PHI2_bloodgroup_reward_tv).text = rewardsApiModel.blood_group!!.rewardvalue
            }
        }
        else {
            // Edit mode reads only rewardshow; new_user is not consulted in this branch.
            if(rewardsApiModel.image!!.rewardshow){
                binding.AAULayout1.PICProfileReward.visibility = View.VISIBLE
                binding.AAULayout1.PICProfileRewardTv.visibility = View.VISIBLE
                binding.AAULayout1.PICProfileRewardTv.text = rewardsApiModel.image!!.rewardvalue
            }
            if(rewardsApiModel.name!!.rewardshow){
                binding.AAULayout2.PPINameReward.visibility = View.VISIBLE
                binding.AAULayout2.PPINameRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPINameRewardTv.text = rewardsApiModel.name!!.rewardvalue
            }
            if(rewardsApiModel.email!!.rewardshow){
                binding.AAULayout2.PPIEmailReward.visibility = View.VISIBLE
                binding.AAULayout2.PPIEmailRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPIEmailRewardTv.text = rewardsApiModel.email!!.rewardvalue
            }
            if(rewardsApiModel.occupation!!.rewardshow){
                binding.AAULayout2.PPIOccupationReward.visibility = View.VISIBLE
                binding.AAULayout2.PPIOccupationRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPIOccupationRewardTv.text = rewardsApiModel.occupation!!.rewardvalue
            }
            if(rewardsApiModel.gender!!.rewardshow){
                binding.AAULayout3.PHI1GenderReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1GenderRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1GenderRewardTv.text = rewardsApiModel.gender!!.rewardvalue
            }
            if(rewardsApiModel.yob!!.rewardshow){
                binding.AAULayout3.PHI1YobReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1YobRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1YobRewardTv.text = rewardsApiModel.yob!!.rewardvalue
            }
            if(rewardsApiModel.weight!!.rewardshow){
                binding.AAULayout3.PHI1WeightReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1WeightRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1WeightRewardTv.text = rewardsApiModel.weight!!.rewardvalue
            }
            if(rewardsApiModel.height!!.rewardshow){
                binding.AAULayout3.PHI1HeightReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1HeightRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1HeightRewardTv.text = rewardsApiModel.height!!.rewardvalue
            }
            if(rewardsApiModel.diabetestype!!.rewardshow){
                binding.AAULayout4.PHI2DiabetesTypeReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesTypeRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesTypeRewardTv.text = rewardsApiModel.diabetestype!!.rewardvalue
            }
            if(rewardsApiModel.beendiabeticfor!!.rewardshow){
                binding.AAULayout4.PHI2DiabetesDurationReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesDurationRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesDurationRewardTv.text = rewardsApiModel.beendiabeticfor!!.rewardvalue
            }
            if(rewardsApiModel.daily_activity!!.rewardshow){
                binding.AAULayout4.PHI2DailyActivityReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DailyActivityRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DailyActivityRewardTv.text = rewardsApiModel.daily_activity!!.rewardvalue
            }
            if(rewardsApiModel.medical_condition!!.rewardshow){
                binding.AAULayout5.PHI3MedicalConditionReward.visibility = View.VISIBLE
                binding.AAULayout5.PHI3MedicalConditionRewardTv.visibility = View.VISIBLE
                binding.AAULayout5.PHI3MedicalConditionRewardTv.text = rewardsApiModel.medical_condition!!.rewardvalue
            }
            if(rewardsApiModel.taking_medicine!!.rewardshow){
                binding.AAULayout6.PHI4TakingMedicineReward.visibility = View.VISIBLE
                binding.AAULayout6.PHI4TakingMedicineRewardTv.visibility = View.VISIBLE
                binding.AAULayout6.PHI4TakingMedicineRewardTv.text = rewardsApiModel.taking_medicine!!.rewardvalue
            }
            if(rewardsApiModel.prescription!!.rewardshow){
                binding.AAULayout6.PHI4UploadPrescriptionReward.visibility = View.VISIBLE
                binding.AAULayout6.PHI4UploadPrescriptionRewardTv.visibility = View.VISIBLE
                binding.AAULayout6.PHI4UploadPrescriptionRewardTv.text = rewardsApiModel.prescription!!.rewardvalue
            }
            // Only the edit branch checks isChildProfile. For a new user the relation hint follows
            // new_user alone.
            if(isChildProfile){
                if(rewardsApiModel.relation!!.rewardshow){
                    findViewById<ImageView>(R.id.PPI_relation_reward).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.PPI_relation_reward_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.PPI_relation_reward_tv).text = rewardsApiModel.relation!!.rewardvalue
                }
            }
            else {
                // Outside a child profile the whole relation row is set to GONE, the label and the
                // input included, so it takes no space. This is the only place in this method that
                // hides a view, and it happens whatever rewardshow says for relation.
                findViewById<ImageView>(R.id.PPI_relation_reward).visibility = View.GONE
                findViewById<TextView>(R.id.PPI_relation_reward_tv).visibility = View.GONE
                findViewById<TextView>(R.id.PPI_fixed_4_1).visibility = View.GONE
                findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).visibility = View.GONE
            }
            // Blood group is checked after the relation block, so it is set whichever way the
            // child check goes.
            if(rewardsApiModel.blood_group!!.rewardshow){
                findViewById<ImageView>(R.id.PHI2_bloodgroup_reward).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PHI2_bloodgroup_reward_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PHI2_bloodgroup_reward_tv).text = rewardsApiModel.blood_group!!.rewardvalue
            }
        }
    }

}
