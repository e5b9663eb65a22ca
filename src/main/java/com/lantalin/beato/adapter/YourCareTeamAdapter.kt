/*
 * Binds care team member cells that show either a locked placeholder or an unlocked profile with
 * photo, name, role, experience and rating. An unlocked member's optional footer shows either a
 * reschedule block or a rate block, depending on its action. The buttons call back into the
 * hosting CareProgramPhase2Activity, so the adapter expects its context to be that activity. The
 * callbacks receive the member's id and, for rating, also its event id, each converted to Long.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.IncludeYourCareTeamBinding
import com.lantalin.beato.model.CareTeamData
import com.lantalin.beato.ui.CareProgramPhase2Activity

class YourCareTeamAdapter(val context: Context, val careTeam: List<CareTeamData>) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            IncludeYourCareTeamBinding.inflate(
                LayoutInflater.from(
                    context
                ),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return careTeam.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        try {
            var position = holder.bindingAdapterPosition
            var binding = holder.binding as IncludeYourCareTeamBinding

            // Any type other than exactly unlocked, including a null one, shows the lock view and
            // skips filling the profile.
            if (careTeam[position].type != "unlocked") {
                binding.careLock.root.visibility = View.VISIBLE
                binding.careUnlock.root.visibility = View.GONE
            } else {
                binding.careLock.root.visibility = View.GONE
                binding.careUnlock.root.visibility = View.VISIBLE

                Glide.with(context).load(careTeam[position].image)
                    .into(binding.careUnlock.ivProfile)
                binding.careUnlock.tvName.text = careTeam[position].name
                binding.careUnlock.tvPosition.text = careTeam[position].role
                binding.careUnlock.tvExperience.text = careTeam[position].exprience
                binding.careUnlock.tvRate.text = careTeam[position].rate

                if (careTeam[position].footer != null) {

                    // A cta_action of reschedule_call shows the schedule block with btnActive; any
                    // other action, including null, shows the rate block with btnRate.
                    if (careTeam[position].footer.cta_action == "reschedule_call") {
                        binding.careUnlock.clSchedule.visibility = View.VISIBLE
                        binding.careUnlock.clRate.visibility = View.GONE

                        binding.careUnlock.tvSchedTitle.text = careTeam[position].footer.title
                        binding.careUnlock.tvSchedTime.text =
                            careTeam[position].footer.description
                        binding.careUnlock.btnActive.text = careTeam[position].footer.cta_text
                    } else {
                        binding.careUnlock.clRate.visibility = View.VISIBLE
                        binding.careUnlock.clSchedule.visibility = View.GONE

                        binding.careUnlock.tvRateTitle.text = careTeam[position].footer.title
                        binding.careUnlock.tvRateDesc.text = careTeam[position].footer.description
                        binding.careUnlock.btnRate.text = careTeam[position].footer.cta_text
                    }
                } else {
                    // Without a footer both blocks are hidden, so a recycled cell does not keep
                    // the previous member's footer.
                    binding.careUnlock.clSchedule.visibility = View.GONE
                    binding.careUnlock.clRate.visibility = View.GONE
                }
            }

            // These listeners are set on every bind whether or not the member is unlocked, and
            // each captures the position read at bind time.
            binding.careUnlock.ivNext.setOnClickListener {
                (context as CareProgramPhase2Activity).bsOpenTeamInfo()
            }

            // Rating passes the member's id and event id, each converted with toLong before the
            // call.
            binding.careUnlock.btnRate.setOnClickListener {
                (context as CareProgramPhase2Activity).bsOpenRateAgent(
                    careTeam[position].id.toLong(),
                    careTeam[position].event_id.toLong()
                )
            }

            binding.careUnlock.btnActive.setOnClickListener {
                (context as CareProgramPhase2Activity).callSlotAvailApi(careTeam[position].id.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
