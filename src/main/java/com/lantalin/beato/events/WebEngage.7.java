package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;

/**
 * Holder for analytics event classes. Most of them only build an event name and an attribute map,
 * and leave sending to the caller. TopBanner1StripsPageView is the one exception, because it sends
 * itself from its constructor.
 */
public class WebEngage {

    /**
     * Event name and attributes for a click on the "next" action of the device error pop-up. The
     * attributes are "device" and, for a known user, "userid".
     */
    public static class NextDeviceErrorPopUpClick {
        private Map<String, Object> attributes;

        /**
         * Returns a fixed snake_case name. Whatever receives these events matches on this exact
         * text, so renaming it splits the event into two series.
         */
        public String getEventName() {
            String ret = "next_device_error_pop_up_click";
            return ret.trim();
        }

        /**
         * The device int is stored boxed as an Integer under "device". No range is checked, so any
         * int is recorded as given.
         */
        public NextDeviceErrorPopUpClick(int device) {
            try {
                // The map is created first inside the try. If anything later throws, the event
                // still has a map, holding whatever keys were put before the failure.
                attributes = new HashMap<>();
                // A user id of zero or less means no user, and then the "userid" key is left out
                // entirely rather than sent as 0. For example, user id 42 with device 3 gives
                // {userid=42, device=3}, while user id 0 with device 3 gives just {device=3}.
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                // "device" is always put, even when "userid" was skipped.
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the same map the constructor filled, not a copy. Changes a caller makes to it
         * are seen by every later reader of this event.
         */
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the blood error pop-up being shown. It carries the same "userid" and "device"
     * attributes as the other error pop-up events.
     */
    public static class BloodErrorPopUpVisit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "blood_error_pop_up_visit";
            return ret.trim();
        }

        public BloodErrorPopUpVisit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the "next" click on the blood error pop-up, with "userid" if known and "device".
     */
    public static class NextBloodErrorPopUpClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_blood_error_pop_up_click";
            return ret.trim();
        }

        public NextBloodErrorPopUpClick(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the volume error pop-up being shown, with "userid" if known and "device".
     */
    public static class VolumeErrorPopUpVisit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "volume_error_pop_up_visit";
            return ret.trim();
        }

        public VolumeErrorPopUpVisit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the "next" click on the volume error pop-up, with the same attributes.
     */
    public static class NextVolumeErrorPopUpClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_volume_error_pop_up_click";
            return ret.trim();
        }

        public NextVolumeErrorPopUpClick(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the insufficient volume error pop-up being shown, with "userid" if known and
     * "device".
     */
    public static class InsufficientVolumeErrorPopUpVisit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "insufficient_volume_error_pop_up_visit";
            return ret.trim();
        }

        public InsufficientVolumeErrorPopUpVisit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the "next" click on the insufficient volume error pop-up, with the same
     * attributes.
     */
    public static class NextInsufficientVolumeErrorPopUpClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_insufficient_volume_error_pop_up_click";
            return ret.trim();
        }

        public NextInsufficientVolumeErrorPopUpClick(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * The pop-up number is part of the class and the event name, not an attribute. Pop-ups 1, 2
     * and 3 each need their own class.
     */
    public static class SvgErrorPopUp1Visit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "svg_error_pop_up_1_visit";
            return ret.trim();
        }

        public SvgErrorPopUp1Visit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the "next" click on Svg error pop-up 1, with "userid" if known and "device".
     */
    public static class NextSvgErrorPopUp1Click {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_svg_error_pop_up_1_click";
            return ret.trim();
        }

        public NextSvgErrorPopUp1Click(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for Svg error pop-up 2 being shown, with the same attributes.
     */
    public static class SvgErrorPopUp2Visit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "svg_error_pop_up_2_visit";
            return ret.trim();
        }

        public SvgErrorPopUp2Visit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the "next" click on Svg error pop-up 2, with the same attributes.
     */
    public static class NextSvgErrorPopUp2Click {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_svg_error_pop_up_2_click";
            return ret.trim();
        }

        public NextSvgErrorPopUp2Click(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for Svg error pop-up 3 being shown, with the same attributes.
     */
    public static class SvgErrorPopUp3Visit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "svg_error_pop_up_3_visit";
            return ret.trim();
        }

        public SvgErrorPopUp3Visit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the "next" click on Svg error pop-up 3, with the same attributes.
     */
    public static class NextSvgErrorPopUp3Click {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_svg_error_pop_up_3_click";
            return ret.trim();
        }

        public NextSvgErrorPopUp3Click(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the customer care variant of Svg error pop-up 3 being shown. Its name differs from
     * the plain pop-up 3 event, so the two are counted apart.
     */
    public static class SvgErrorPopUp3CustomerCareVisit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "svg_error_pop_up_3_customer_care_visit";
            return ret.trim();
        }

        public SvgErrorPopUp3CustomerCareVisit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the "next" click on the customer care variant of Svg error pop-up 3.
     */
    public static class NextSvgErrorPopUp3CustomerCareClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_svg_error_pop_up_3_customer_care_click";
            return ret.trim();
        }

        public NextSvgErrorPopUp3CustomerCareClick(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the faulty strip error pop-up being shown, with "userid" if known and "device".
     */
    public static class FaultyStripErrorPopUpVisit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "faulty_strip_error_pop_up_visit";
            return ret.trim();
        }

        public FaultyStripErrorPopUpVisit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Event for the "next" click on the faulty strip error pop-up, with the same attributes.
     */
    public static class NextFaultyStripErrorPopUpClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_faulty_strip_error_pop_up_click";
            return ret.trim();
        }

        public NextFaultyStripErrorPopUpClick(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Strips page view. The constructor takes no arguments, so the map holds at most "userid", and
     * is empty when there is no user id above zero.
     */
    public static class StripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "strips_page_view";
            return ret.trim();
        }

        public StripsPageView() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Despite the 1 in its name, this class covers every top banner, because the banner number
     * comes from the position argument.
     */
    public static class TopBanner1StripsPageView {
        /**
         * Holds the position given to the constructor. getEventName takes its own argument and
         * does not read this field.
         */
        private int bannerNumber;
        private Map<String, Object> attributes;

        // The event name carries the banner's number
        public String getEventName(int bannerNumber) {
            // For example, position 2 gives "top_banner_2_strips_page_view", and a negative
            // position gives a name such as "top_banner_-1_strips_page_view".
            String ret = "top_banner_" + bannerNumber + "_strips_page_view";
            return ret.trim();
        }

        // Logs the event right away when created
        public TopBanner1StripsPageView(String bannerName, int position) {
            try {
                // Unlike the other events, this one has no "device" key. It has "banner_name" and,
                // for a known user, "userid".
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                // HashMap accepts a null value, so a null bannerName is stored under "banner_name"
                // as null.
                attributes.put("banner_name", bannerName);
                this.bannerNumber = position;
                // The map must be filled before this call, because the map itself is what gets
                // logged. Each new instance logs once more, so creating it twice for one display
                // counts the view twice. Any exception from logging is caught below, so the
                // constructor never throws.
                App.logFireBaseEvent(getEventName(position), attributes);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Click on the WhatsApp button at the top of the strips page. The only possible attribute is
     * "userid".
     */
    public static class TopWhatsappButtonStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "top_whatsapp_button_strips_page_click";
            return ret.trim();
        }

        public TopWhatsappButtonStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Click on the Curv button on the strips page. The only possible attribute is "userid".
     */
    public static class CurvButtonStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "curv_button_strips_page_click";
            return ret.trim();
        }

        public CurvButtonStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Click on the Smart button on the strips page. The only possible attribute is "userid".
     */
    public static class SmartButtonStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "smart_button_strips_page_click";
            return ret.trim();
        }

        public SmartButtonStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * View of an add item entry on the strips page.
     */
    public static class AddItemStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "add_item_strips_page_view";
            return ret.trim();
        }

        /**
         * The keys are "productid", "netprice" and "position", all lowercase without underscores.
         * Code reading these attributes must use the same spelling.
         */
        public AddItemStripsPageView(int productId, int netPrice, int position) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("productid", productId);
                // The net price is an int, so it is sent as a whole number with no currency or
                // decimal part.
                attributes.put("netprice", netPrice);
                attributes.put("position", position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Click on an add item entry. It has the same "productid" and "position" keys as the view
     * event, but no "netprice".
     */
    public static class AddItemStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "add_item_strips_page_click";
            return ret.trim();
        }

        public AddItemStripsPageClick(int productId, int position) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("productid", productId);
                attributes.put("position", position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * View of the last purchase entry, with "productid" and "netprice" but no position.
     */
    public static class LastPurchaseStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "last_purchase_strips_page_view";
            return ret.trim();
        }

        public LastPurchaseStripsPageView(int productId, int netPrice) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("productid", productId);
                attributes.put("netprice", netPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Click on adding the last purchase, with the same keys as the last purchase view event.
     */
    public static class AddLastPurchaseStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "add_last_purchase_strips_page_click";
            return ret.trim();
        }

        public AddLastPurchaseStripsPageClick(int productId, int netPrice) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("productid", productId);
                attributes.put("netprice", netPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * View of the subscription banner on the strips page. The only possible attribute is "userid".
     */
    public static class SubscriptionBannerStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "subscription_banner_strips_page_view";
            return ret.trim();
        }

        public SubscriptionBannerStripsPageView() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * View of the subscription pop-up on the strips page. The only possible attribute is "userid".
     */
    public static class SubscriptionPopupStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "subscription_popup_strips_page_view";
            return ret.trim();
        }

        public SubscriptionPopupStripsPageView() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Click on closing the subscription pop-up. The only possible attribute is "userid".
     */
    public static class CloseSubscriptionPopupStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "close_subscription_popup_strips_page_click";
            return ret.trim();
        }

        public CloseSubscriptionPopupStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Click on add to cart in the subscription pop-up. The only possible attribute is "userid".
     */
    public static class AddToCartSubscriptionPopupStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "add_to_cart_subscription_popup_strips_page_click";
            return ret.trim();
        }

        public AddToCartSubscriptionPopupStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * View of the help section on the strips page. The only possible attribute is "userid".
     */
    public static class HelpSectionStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "help_section_strips_page_view";
            return ret.trim();
        }

        public HelpSectionStripsPageView() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Click on call us in the help section. The only possible attribute is "userid".
     */
    public static class CallUsHelpSectionStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "call_us_help_section_strips_page_click";
            return ret.trim();
        }

        public CallUsHelpSectionStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Click on WhatsApp in the help section. The only possible attribute is "userid".
     */
    public static class WhatsappHelpSectionStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "whatsapp_help_section_strips_page_click";
            return ret.trim();
        }

        public WhatsappHelpSectionStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * View of one FAQ entry. The question text goes under "faq" and its list position under
     * "position".
     */
    public static class FaqStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "faq_strips_page_view";
            return ret.trim();
        }

        public FaqStripsPageView(String question, int position) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
                // The whole question string is stored as given, and a null question is kept as a
                // null value.
                attributes.put("faq", question);
                attributes.put("position", position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Click on proceed on the strips page. The only possible attribute is "userid".
     */
    public static class ProceedStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "proceed_strips_page_click";
            return ret.trim();
        }

        public ProceedStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
