/*
 * Static helpers that normalise a phone number and compute BMI.
 */
package com.lantalin.beato.model.helper;

public class BusinessRuleHelper
{
    /**
     * Strips all whitespace, then keeps only the last 10 characters before the first '*' and
     * everything after it; for example "12 3456 789012" becomes "3456789012". Input that is null
     * or shorter than 10 characters throws inside the try block, and the catch returns the input
     * unchanged.
     */
    public static String sanitizePhone(String phone) {
        try {
            // On failure the original input is returned unchanged
            String stripped = phone.replaceAll("\\s","");

            if (stripped.contains("*")) {
                String[] phoneSplit = stripped.split("\\*", 2);

                if (phoneSplit[0].length() == 10) {
                    phone = phoneSplit[0] + "*" + phoneSplit[1];
                } else {
                    phone = phoneSplit[0].substring(phoneSplit[0].length() - 10, phoneSplit[0].length()) + "*" + phoneSplit[1];
                }

            } else {
                phone = stripped.substring(stripped.length() - 10, stripped.length());
            }

            System.out.println("Sanitized phone no is " + phone);
        }catch(Exception e){

        }

        return phone;
    }
	public static float calculateBmi(float heightFeet, float heightInches, float weightKgs)
	{
		// Dividing by 0.3937 and by 0.032808 turns inches and feet into centimetres, so this holds
		// centimetres. 10000 × kg / cm² gives kg/m²; for example, 5 ft 10 in and 70 kg gives 177.8
		// cm and a BMI of about 22.14.
		float heightInMts = heightInches / 0.3937f + heightFeet / 0.032808f;
		
		if (heightInMts == 0)
		{
			return 0;
		}
		
		return 10000 * weightKgs / (heightInMts * heightInMts);
	}

}
