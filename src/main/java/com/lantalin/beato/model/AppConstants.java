/*
 * Defines the fixed set of blood-glucose reading times, each with a display label, a hint text, a
 * visibility flag, a sort position and a coarser reading category. Lookups work either by constant
 * identifier or by display label.
 */
package com.lantalin.beato.model;

public interface AppConstants {
	
	public enum BGReadingTime {
				
		/**
		 * Only FASTING and PRE_DINNER have visible set to 1, sortOrder runs 1 to 8 in declaration
		 * order, and THREEAM and RANDOM carry a null reading type.
		 */
		FASTING("Fasting", "Early morning, empty tummy", 1, 1, "FASTING"), 
		POST_BREAKFAST("Post Breakfast", "Typically 2 hrs after breakfast", 0, 2, "POSTMEAL"), 
		PRE_LUNCH("Pre Lunch", "Typically 15 min before lunch", 0, 3, "PREMEAL"), 
		POST_LUNCH("Post Lunch", "Typically 2 hrs after lunch", 0, 4, "POSTMEAL"), 
		PRE_DINNER("Pre Dinner", "Typically 15 min before dinner", 1, 5, "PREMEAL"), 
		POST_DINNER("Post Dinner", "Typically 2 hrs after dinner", 0, 6, "POSTMEAL"), 
		THREEAM("3 A.M.", "Typically at middle of night", 0, 7, null),
		RANDOM("Random", "At any other time", 0, 8, null);

		private String name;
		private String desc;
		private int visible;
		private int sortOrder;
		private String readingType;
		
		private BGReadingTime(String name, String desc, int visible, int sortOrder, String readingType) {
			this.name = name;
			this.desc = desc;
			this.visible = visible;
			this.sortOrder = sortOrder;
			this.readingType = readingType;
		}


		public String getName() {
			return name;
		}


		public String getDesc() {
			return desc;
		}
		
		public int getVisible() {
			return visible;
		}
		
		public int getSortOrder(){
			return sortOrder;	
		}
		
		public String getReadingType(){
			return readingType;	
		}

		/**
		 * Compares against name(), the constant identifier, so contains("PRE_LUNCH") is true but
		 * contains("Pre Lunch") is false.
		 */
		public static boolean contains(String test) {
		    for (BGReadingTime r : BGReadingTime.values()) {
		        if (r.name().equals(test)) {
		            return true;
		        }
		    }
		    return false;
		}
		
		/**
		 * Compares against the display label instead, so get("Pre Lunch") returns PRE_LUNCH, while
		 * an unknown label or null ends in null.
		 */
		public static BGReadingTime get(String name) {
		    for (BGReadingTime r : BGReadingTime.values()) {
		        if (r.getName().equals(name)) {
		            return r;
		        }
		    }
			return null;
		}

	}	
}
