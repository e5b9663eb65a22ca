package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;

/**
 * Each nested class builds its attribute map once, in its constructor, and exposes a fixed event
 * name. The user id is therefore read when the object is created, not when it is sent.
 */
public class WebEngage {

    public static class CheckoutPageApplyDiscountClicked {
        private Map<String, Object> attributes;

        /**
         * Both int arguments are boxed to Integer in the map. They are stored only when the user
         * id is positive; otherwise the map is empty.
         */
        public CheckoutPageApplyDiscountClicked(int discountapplied,int percentagediscount) {
            try {
                attributes = new HashMap<>();
                // This check gates every attribute of this event, including the discount values.
                // When the user id is zero or below, the map stays empty and the event carries no
                // attributes.
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                    attributes.put("discountapplied", discountapplied);
                    attributes.put("percentagediscount", percentagediscount);
                }
            } catch (Exception e) {
                // Any exception is printed and swallowed, so construction never fails to the
                // caller. The map keeps whatever was put before the failure, or stays null if the
                // HashMap was never assigned.
                e.printStackTrace();
            }
        }

        /**
         * Returns the same map instance on every call, not a copy. A caller that adds or removes
         * keys changes what later callers of this object see.
         */
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The name is returned exactly as written, mixed case included. It differs in case from
         * the lower-case names of the other checkout events.
         */
        public String getEventName() {
            return "Checkout_page_ApplyDiscount_Clicked";
        }
    }

    public static class PrepaidDiscountCheckoutView{
        private Map<String, Object> attributes;

        public PrepaidDiscountCheckoutView() {
            try {
                attributes = new HashMap<>();
                // Only userid is ever added here. With a user id of zero or below, the event has
                // an empty attribute map.
                if (App.getUserId_2() >0) {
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
                return null;
            }
        }

        public String getEventName() {
            return "prepaid_discount_checkout_view";
        }
    }

    public static class RemoveRewardPtCheckoutClick{
        private Map<String, Object> attributes;

        /**
         * The reward points are stored under "rewardspoint", and only alongside a positive user
         * id. A non-positive user id drops the points as well.
         */
        public RemoveRewardPtCheckoutClick(int mrewardspoint) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                    attributes.put("rewardspoint", mrewardspoint);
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
                return null;
            }
        }

        public String getEventName() {
            return "remove_reward_pt_checkout_click";
        }
    }

    public static class CheckoutPageApplyRewardsClicked{
        private Map<String, Object> attributes;

        /**
         * This event uses the same "rewardspoint" key as RemoveRewardPtCheckoutClick, so apply and
         * remove events report points under one key.
         */
        public CheckoutPageApplyRewardsClicked(int mrewardspoint) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                    attributes.put("rewardspoint", mrewardspoint);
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
                return null;
            }
        }

        public String getEventName() {
            return "Checkout_page_ApplyRewards_Clicked";
        }
    }

    public static class RewardPointCheckoutView{
        private Map<String, Object> attributes;

        public RewardPointCheckoutView() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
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
                return null;
            }
        }

        public String getEventName() {
            return "reward_point_checkout_view";
        }
    }

    public static class CheckoutPageApplyCouponClicked{
        private Map<String, Object> attributes;

        public CheckoutPageApplyCouponClicked() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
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
                return null;
            }
        }

        public String getEventName() {
            return "checkout_page_ApplyCoupon_Clicked";
        }
    }

    public static class BackCouponPageClick {
        private Map<String, Object> attributes;

        public BackCouponPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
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
                return null;
            }
        }

        public String getEventName() {
            return "back_coupon_page_click";
        }
    }

        public static class ApplyCouponPageClick {
        private Map<String, Object> attributes;

        public ApplyCouponPageClick(String coupon_text,int position) {
            try {
                attributes = new HashMap<>();
                // coupontext may be null. HashMap keeps the key with a null value, but only when
                // the user id is positive; otherwise neither key is written.
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                    attributes.put("coupontext", coupon_text);
                    attributes.put("position", position);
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
                return null;
            }
        }

        public String getEventName() {
            return "apply_coupon_page_click";
        }
    }

    public static class BestCouponCouponPageView {
        private Map<String, Object> attributes;

        /**
         * The keys and their gating match ApplyCouponPageClick, so view and apply events for one
         * coupon carry the same coupontext and position keys.
         */
        public BestCouponCouponPageView(String coupon_text, int position) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                    attributes.put("coupontext", coupon_text);
                    attributes.put("position", position);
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
                return null;
            }
        }

        public String getEventName() {
            return "best_coupon_coupon_page_view";
        }
    }

    public static class CheckoutPageProceedClicked {
        private Map<String, Object> attributes;

        public CheckoutPageProceedClicked() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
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
                return null;
            }
        }

        public String getEventName() {
            return "checkout_page_proceed_clicked";
        }
    }

    public static class CouponCheckoutView {
        private Map<String, Object> attributes;

        public CouponCheckoutView() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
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
                return null;
            }
        }

        public String getEventName() {
            return "coupon_checkout_view";
        }
    }

    public static class CheckoutPageAddressChangeClicked {
        private Map<String, Object> attributes;

        public CheckoutPageAddressChangeClicked() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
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
                return null;
            }
        }

        public String getEventName() {
            return "checkout_page_address_change_clicked";
        }
    }

    public static class CancelRecommendCheckoutClick {
        private Map<String, Object> attributes;

        /**
         * All three ints, and userid, are added only for a positive user id. A zero or negative
         * user id leaves the map empty even though the product and order values were given.
         */
        public CancelRecommendCheckoutClick(int product_id,int position,int orderTotalValue) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                    attributes.put("productid", product_id);
                    attributes.put("position", position);
                    attributes.put("ordertotalvalue", orderTotalValue);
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
                return null;
            }
        }

        public String getEventName() {
            return "cancel_recommend_checkout_click";
        }
    }

    public static class AddRecommendedCheckoutClick {
        private Map<String, Object> attributes;

        public AddRecommendedCheckoutClick(int product_id,int position,int order_amount_payable) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                    attributes.put("productid", product_id);
                    attributes.put("position", position);
                    // This event uses the key "ordertotalvalue" for the payable amount passed in.
                    // CancelRecommendCheckoutClick uses the same key, so both events report the
                    // amount under one name.
                    attributes.put("ordertotalvalue", order_amount_payable);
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
                return null;
            }
        }

        public String getEventName() {
            return "add_recommended_checkout_click";
        }
    }

        public static class RecommendedCheckoutView {
        private Map<String, Object> attributes;

        /**
         * productid and position are stored only with a positive user id, under the same key names
         * used by the add and cancel recommendation events.
         */
        public RecommendedCheckoutView(int product_id, int position) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                    attributes.put("productid", product_id);
                    attributes.put("position", position);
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
                return null;
            }
        }

        public String getEventName() {
            return "recommended_checkout_view";
        }
    }

        public static class MinusShopPageCheckoutClick {
        private Map<String, Object> attributes;

        /**
         * quantity is written as passed in, with no range check. Zero or negative values are
         * recorded as they are, and only for a positive user id.
         */
        public MinusShopPageCheckoutClick(int product_id,int quantity) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                    attributes.put("productid", product_id);
                    attributes.put("quantity", quantity);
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
                return null;
            }
        }

        public String getEventName() {
            return "minus_shop_page_checkout_click";
        }
    }

        public static class AddShopPageCheckoutClick {
        private Map<String, Object> attributes;

        /**
         * The keys and gating match MinusShopPageCheckoutClick, so add and minus events for a
         * product report the same key names.
         */
        public AddShopPageCheckoutClick(int product_id,int quantity) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                    attributes.put("productid", product_id);
                    attributes.put("quantity", quantity);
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
                return null;
            }
        }

        public String getEventName() {
            return "add_shop_page_checkout_click";
        }
    }

        public static class ShopPageCheckoutView {
        private Map<String, Object> attributes;

        /**
         * Several parameters are stored under different key names: strips_status becomes
         * "stripscheck", glucometer_status becomes "glucometercheck", and cgm_status becomes
         * "cgmcheck". Renaming a parameter changes nothing in the event, while changing a key
         * string does.
         */
        public ShopPageCheckoutView(int mrp,int product_discount,int margin,int order_total,int strips_status,int glucometer_status,int cgm_status) {
            try {
                attributes = new HashMap<>();
                // All seven values depend on this check. With a user id of zero or below, none of
                // the price or status values are recorded.
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                    attributes.put("mrp", mrp);
                    attributes.put("productdiscount", product_discount);
                    attributes.put("margin", margin);
                    attributes.put("ordertotal", order_total);
                    attributes.put("stripscheck", strips_status);
                    attributes.put("glucometercheck", glucometer_status);
                    attributes.put("cgmcheck", cgm_status);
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
                return null;
            }
        }

        public String getEventName() {
            return "shop_page_checkout_view";
        }
    }

        public static class ShopPageProceedClicked {
        private Map<String, Object> attributes;

        public ShopPageProceedClicked() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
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
                return null;
            }
        }

        public String getEventName() {
            return "shop_page_proceed_clicked";
        }
    }

    public static class CategoryShopPageProductBuyNow {
        private Map<String, Object> attributes;

        public CategoryShopPageProductBuyNow(String productid) {
            try {
                attributes = new HashMap<>();
                // Only userid depends on the user id check. product_id is added in every case, so
                // with a user id of zero or below the map holds product_id alone.
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                // The key here is "product_id" with an underscore. The checkout events use
                // "productid" for the same kind of value, so the key differs between the two
                // groups.
                attributes.put("product_id", productid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "category_shop_page_product_BuyNow";
        }
    }

        public static class CategoryShopPageProductDescriptionAddCart {
        private Map<String, Object> attributes;

        /**
         * product_id is added outside the user id check, as in CategoryShopPageProductBuyNow. The
         * event therefore always carries the product even when userid is absent.
         */
        public CategoryShopPageProductDescriptionAddCart(String productid) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("product_id", productid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "category_shop_page_product_description_addCart";
        }
    }

    public static class CategoryShopPageProductDescriptionView {
        private Map<String, Object> attributes;

        public CategoryShopPageProductDescriptionView(String productid) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("product_id", productid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "category_shop_page_product_description_view";
        }
    }

    public static class ShopPageAddProductClicked {
        private Map<String, Object> attributes;

        /**
         * Like the category product events, product_id is written in every case, and userid is
         * added only for a positive user id.
         */
        public ShopPageAddProductClicked(String productid) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("product_id", productid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "shop_page_add_product_clicked";
        }
    }

    public static class CategoryShopPageSubcategoryClicked {
        private Map<String, Object> attributes;

        public CategoryShopPageSubcategoryClicked(String category,String subcategory) {
            try {
                attributes = new HashMap<>();
                // category and subcategory are written whether or not the user id is positive. A
                // null argument is stored as a null value, because HashMap accepts null values.
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("category", category);
                attributes.put("subcategory", subcategory);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "category_shop_page_subcategory_clicked";
        }
    }

    public static class CategoryShopPageView {
        private Map<String, Object> attributes;

        /**
         * category is added in every case, and a null category is kept as a null value.
         */
        public CategoryShopPageView(String category) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("category", category);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "category_shop_page_view";
        }
    }

        public static class BottomBannersShopHomePageClickV2 {
        private Map<String, Object> attributes;

        /**
         * The parameter order is banner_name, product_id, category. The third and fourth banner
         * events take category before product_id, so positional callers must follow each
         * constructor's own order.
         */
        public BottomBannersShopHomePageClickV2(String banner_name,String product_id,String category,String position) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("product_id", product_id);
                attributes.put("category", category);
                // String concatenation, not arithmetic: a position of "3" is sent as the String
                // "31", and a null position is sent as "null1". The stored value is always a
                // String, never a number.
                attributes.put("position", position + 1); // appends "1" to the position text
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "bottom_banners_shop_home_page_click_v2";
        }
    }

    public static class BottomBannersShopHomePageViewV2 {
        private Map<String, Object> attributes;

        /**
         * banner_name, product_id and category are added regardless of the user id. Only userid is
         * conditional.
         */
        public BottomBannersShopHomePageViewV2(String banner_name,String product_id,String category,String position) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("product_id", product_id);
                attributes.put("category", category);
                // Same concatenation as the click event: "0" becomes "01", so the view and click
                // events for one banner carry matching position text.
                attributes.put("position", position + 1); // appends "1" to the position text
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "bottom_banners_shop_home_page_view_v2";
        }
    }

    public static class HealthShopHomePageClickV2 {
        private Map<String, Object> attributes;

        public HealthShopHomePageClickV2(String category_name,String position) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("category_name", category_name);
                // position is a String, so "+ 1" concatenates. For example, "5" is sent as "51",
                // and the value stays a String.
                attributes.put("position", position + 1); // appends "1" to the position text
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "health_shop_home_page_click_v2";
        }
    }

    public static class HealthShopHomePageViewV2 {
        private Map<String, Object> attributes;

        public HealthShopHomePageViewV2(String category_name,String position) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("category_name", category_name);
                // Concatenation, as in HealthShopHomePageClickV2: "2" is sent as "21", so view and
                // click positions match for the same tile.
                attributes.put("position", position + 1); // appends "1" to the position text
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "health_shop_home_page_view_v2";
        }
    }

    public static class FourthBannerShopHomePageClickV2 {
        private Map<String, Object> attributes;

        /**
         * The parameter order is banner_name, category, product_id, unlike the bottom banner
         * events. Swapping the two String arguments compiles silently and puts values under the
         * wrong keys.
         */
        public FourthBannerShopHomePageClickV2(String banner_name,String category,String product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("category", category);
                attributes.put("product_id", product_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "fourth_banner_shop_home_page_click_v2";
        }
    }

    public static class FourthBannerShopHomePageViewV2 {
        private Map<String, Object> attributes;

        /**
         * The parameter order and keys match FourthBannerShopHomePageClickV2, so view and click
         * events for one banner line up.
         */
        public FourthBannerShopHomePageViewV2(String banner_name,String category,String product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("category", category);
                attributes.put("product_id", product_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "fourth_banner_shop_home_page_view_v2";
        }
    }

    public static class ThirdBannerShopHomePageClickV2 {
        private Map<String, Object> attributes;

        /**
         * The argument order is the same as the fourth banner events: banner_name, category,
         * product_id. All three are written regardless of the user id.
         */
        public ThirdBannerShopHomePageClickV2(String banner_name,String category,String product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("category", category);
                attributes.put("product_id", product_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "third_banner_shop_home_page_click_v2";
        }
    }

    public static class ThirdBannerShopHomePageViewV2 {
        private Map<String, Object> attributes;

        /**
         * The keys and parameter order match ThirdBannerShopHomePageClickV2, so view and click
         * events report the same fields.
         */
        public ThirdBannerShopHomePageViewV2(String banner_name,String category,String product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() >0) {
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("category", category);
                attributes.put("product_id", product_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "third_banner_shop_home_page_view_v2";
        }
    }

}
