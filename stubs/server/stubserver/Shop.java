// Part of the stand-in for the app's backend (see StubServer): the shop after its home tab -
// product page, cart, addresses, coupons, orders. Products and coupons come from catalogue.json;
// carts, addresses and orders are the user's, in State. An order paid online stays unpaid (and the
// cart kept) until a test confirms its payment through StubServer.confirmPayment.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.Monitor.*;
import static stubserver.State.*;

final class Shop {

    static void routes(Map<String, Handler> t) {
        t.put("GET v4/shop/getproductdetails/", Shop::productDetails);
        t.put("POST v3/shop/updateCart", Shop::updateCart);
        t.put("GET v3/shop/viewcart", Shop::viewCart);
        t.put("POST v5/shop/getcart", r -> success("is_success", true, "data", checkout(r)));
        t.put("POST v1/shop/addaddress", Shop::addAddress);
        t.put("GET v1/shop/getaddresses", r -> success("addresses", copies(items(r, "address"))));
        t.put("GET v4/shop/getcoupons", r -> success("coupons", content(r, "coupons")));
        t.put("POST v4/shop/initiateorder", Shop::initiateOrder);
        t.put("POST v1/shop/processorder", Shop::processOrder);
        t.put("POST v1/shop/getstates", r -> success("states", content(r, "states")));
        t.put("POST v1/shop/getpincodeinfo", r -> {
            r.user();
            JsonElement p = CATALOGUE.getAsJsonObject("pincodes").get(r.str("pincode"));
            if (p == null) throw new Fail(400, "We do not deliver to this pincode yet");
            return success("city", p.getAsJsonObject().get("city"), "state", p.getAsJsonObject().get("state"));
        });
        t.put("POST v3/ratings/uploadassets", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement u : Health.uploads(r)) out.add(json("url", u, "thumbnail", u, "type", u.getAsString().matches("(?i).*\\.(mp4|3gp|mov)") ? "video" : "image"));
            return success("data", out);
        });
        t.put("POST v4/shop/getorderdetails", Shop::orderSummary);
        t.put("POST v3/shop/changeaddress", r -> {
            JsonObject o = find(items(r, "order"), r.str("orderid")), a = find(items(r, "address"), r.str("addressid"));
            if (!cancellable(o)) throw new Fail(400, "The address can no longer be changed");
            o.addProperty("address", String.join(", ", a.get("address").getAsString(), a.get("city").getAsString(), a.get("state").getAsString(), a.get("pincode").getAsString()));
            return success();
        });
        t.put("POST v3/shop/changeorder", r -> {
            JsonObject o = find(items(r, "order"), r.str("orderid"));
            if (!cancellable(o)) throw new Fail(400, "This order can no longer be changed");
            JsonObject p = product(Integer.parseInt(r.str("productid")));
            int qty = Integer.parseInt(r.str("quantity"));
            if (qty < 1 || qty > p.get("max_order_qty").getAsInt()) throw new Fail(400, "Please choose a quantity from 1 to " + p.get("max_order_qty"));
            JsonArray lines = o.getAsJsonArray("lines");
            JsonObject line = null;
            for (JsonElement l : lines) if (l.getAsJsonObject().get("productid").equals(p.get("productid"))) line = l.getAsJsonObject();
            if (line == null) lines.add(line = json("productid", p.get("productid"), "name", p.get("productname"), "imageURL", p.get("productimage"),
                    "mrp", p.get("mrp"), "asp", p.get("asp"), "discount", p.get("discount")));
            int before = line.has("netprice") ? line.get("netprice").getAsInt() : 0;
            line.addProperty("quantity", qty);
            line.addProperty("netprice", qty * p.get("asp").getAsInt());
            o.addProperty("total", o.get("total").getAsInt() - before + qty * p.get("asp").getAsInt());
            return success();
        });
        t.put("GET autocompletemed/", r -> {
            r.user();
            JsonArray out = new JsonArray();
            for (JsonElement m : CATALOGUE.getAsJsonArray("medicines")) if (m.getAsString().toLowerCase().startsWith(r.tail.toLowerCase())) out.add(json("service", m));
            return out;
        });
        t.put("POST applyCouponV3", r -> {
            r.user();
            int total = (int) Double.parseDouble("0" + r.str("total")), off;
            try {
                off = coupon(r.str("coupon"), total);
            } catch (Fail f) {
                return json("response", f.getMessage());
            }
            JsonObject c = null;
            for (JsonElement e : CATALOGUE.getAsJsonArray("coupons")) if (e.getAsJsonObject().get("couponcode").getAsString().equalsIgnoreCase(r.str("coupon"))) c = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"maxcart_value", "mincart_value", "discount_amount", "discount_percentage", "discount_cap"}) c.addProperty(k, c.get(k).getAsString());
            c.addProperty("amount", String.valueOf(off));
            c.addProperty("response", "success");
            return c;
        });
        t.put("GET v4/shop/myorders/", Shop::myOrders);
        t.put("POST v4/shop/myorders/", Shop::myOrders);
        t.put("GET v3/shop/orderdetails/", Shop::orderDetails);
        t.put("POST v3/shop/canceluserorder", Shop::cancel);
        t.put("POST v4/shop/searchproducts", Shop::search);
        t.put("POST v5/shop/getcategorydetails", Shop::category);
        t.put("GET v4/shop/getstrips", Shop::strips);
        // product reviews: one per user and product, shared with every user
        t.put("GET v3/ratings/getratings/", Shop::ratings);
        t.put("POST v3/ratings/saverating", r -> saveRating(r, null));
        t.put("POST v3/ratings/updaterating", r -> saveRating(r, r.str("ratingid")));
        t.put("POST v3/ratings/votehelpful", r -> {
            JsonObject x = find(list(items, "ratings"), r.str("ratingid"));
            JsonArray votes = x.getAsJsonArray("votes");
            votes.remove(r.body.get("userid"));
            if (r.str("helpful").equals("YES")) votes.add(r.body.get("userid"));
            return success();
        });
        t.put("POST v3/ratings/deleteassets", r -> { r.user(); return success(); });
        t.put("GET v3/ratings/getratingbyuser/", r -> {
            String[] p = r.tail.split("/");
            JsonObject pr = product(Integer.parseInt(p[1]));
            pr = json("productid", pr.get("productid"), "productimage", pr.get("productimage"), "productname", pr.get("productname"),
                    "rating", pr.get("rating"), "rating_count", pr.get("rating_count"));
            for (JsonObject x : list(items, "ratings")) {
                if (x.get("userid").getAsString().equals(id(r.user())) && x.get("productid").getAsString().equals(p[1])) {
                    JsonObject o = x.deepCopy();
                    o.addProperty("ratingid", o.remove("id").getAsLong());
                    o.remove("votes");
                    o.add("product", pr);
                    return o;
                }
            }
            return json("productid", Integer.parseInt(p[1]), "ratingid", 0, "status", "new", "product", pr);
        });
        t.put("GET v3/shop/trackorder/", r -> {
            JsonObject o = find(items(r, "order"), r.tail);
            if (!o.get("status").getAsString().equals("Shipped")) throw new Fail(400, "Your order has not been shipped yet");
            return success("trackingURL", "https://track.app.example/" + o.get("id").getAsString());
        });
    }

    static JsonArray copies(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }

    /** "quantity" of a product the app shows is how many of it the user's cart holds. */
    static int inCart(JsonObject u, JsonObject p) {
        for (JsonObject l : list(carts, id(u))) if (l.get("productid").equals(p.get("productid"))) return l.get("quantity").getAsInt();
        return 0;
    }

    /** The strips screen: the strips packs with the user's cart quantities; the free-strips pack, claimable for each glucometer
     * the user ordered; and, until the user orders a glucometer, the meter offer that a strips pack unlocks. */
    static Object strips(Req r) {
        JsonObject u = r.user(), d = cartInfo(u, cat("stripsJourney").getAsJsonObject());
        d.addProperty("devicetype", r.query.getOrDefault("devicetype", ""));
        JsonObject offers = CATALOGUE.getAsJsonObject("stripsOffers"), combo = offers.getAsJsonObject("meterCombo");
        JsonArray packs = d.getAsJsonObject("strips_products").getAsJsonArray("products");
        for (JsonElement e : CATALOGUE.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("categoryid").getAsInt() != 11) continue;
            JsonObject p = pack(u, rated(e));
            d.getAsJsonObject("recommended_strips").getAsJsonArray("products").add(p.deepCopy());
            if (p.get("productid").equals(combo.get("pack")) && metersOrdered(r, true) == 0) {
                JsonObject c = combo.deepCopy(), meter = pack(u, product(c.remove("productid").getAsInt()));
                c.remove("pack");
                c.add("products", meter);
                c.addProperty("is_locked", p.get("quantity").getAsInt() == 0);
                c.addProperty("is_claimed", meter.get("quantity").getAsInt() > 0);
                p.add("combo_product", c);
            }
            packs.add(p);
        }
        JsonObject free = pack(u, product(offers.getAsJsonObject("freeStrips").get("productid").getAsInt()));
        free.addProperty("free_strip", true);
        free.addProperty("can_claim", freePacksDue(r) > free.get("quantity").getAsInt());
        packs.add(free);
        d.remove("message");
        return success("data", d);
    }

    static JsonObject pack(JsonObject u, JsonObject p) {
        p.addProperty("quantity", inCart(u, p));
        p.addProperty("free_strip", false);
        p.addProperty("save_percentage", save(p));
        return p;
    }

    /** What the app shows after "Save ": the share of the MRP taken off. */
    static String save(JsonObject p) {
        int mrp = p.get("mrp").getAsInt();
        return (mrp == 0 ? 0 : (mrp - p.get("asp").getAsInt()) * 100 / mrp) + "%";
    }

    /** How many of the matching products the user's orders hold, cancelled ones left out (and those awaiting payment, unless pending). */
    static int ordered(Req r, java.util.function.Predicate<JsonObject> matches, boolean pending) {
        int n = 0;
        for (JsonObject o : items(r, "order")) {
            String status = o.get("status").getAsString();
            if (status.equals("Cancelled") || !pending && status.equals("Payment pending")) continue;
            for (JsonElement l : o.getAsJsonArray("lines"))
                if (matches.test(product(l.getAsJsonObject().get("productid").getAsInt()))) n += l.getAsJsonObject().get("quantity").getAsInt();
        }
        return n;
    }

    /** How many glucometers (the free-strips offer's meter category) the user's orders hold. */
    static int metersOrdered(Req r, boolean pending) {
        JsonElement meters = CATALOGUE.getAsJsonObject("stripsOffers").getAsJsonObject("freeStrips").get("meterCategory");
        return ordered(r, p -> p.get("categoryid").equals(meters), pending);
    }

    /** Free strip packs the user may still claim: one for each glucometer paid for or ordered cash on delivery, less those already ordered. */
    static int freePacksDue(Req r) {
        JsonElement free = CATALOGUE.getAsJsonObject("stripsOffers").getAsJsonObject("freeStrips").get("productid");
        return metersOrdered(r, false) - ordered(r, p -> p.get("productid").equals(free), true);
    }

    static Object search(Req r) {
        String q = r.str("searchterm").toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement p : CATALOGUE.getAsJsonArray("products")) if (p.getAsJsonObject().get("productname").getAsString().toLowerCase().contains(q)) found.add(rated(p));
        for (JsonElement p : found) p.getAsJsonObject().addProperty("quantity", inCart(r.user(), p.getAsJsonObject()));
        int start = r.body.has("start") ? r.body.get("start").getAsInt() : 0, size = r.body.has("pagesize") ? r.body.get("pagesize").getAsInt() : 20;
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(found.size(), start + size); i++) page.add(found.get(i));
        return cartInfo(r.user(), json("products", page, "categories", cat("categories"), "searchbanners", new JsonArray(), "maxqtymsg", ""));
    }

    static Object category(Req r) {
        JsonObject c = null;
        for (JsonElement e : CATALOGUE.getAsJsonArray("categories")) if (e.getAsJsonObject().get("categoryid").getAsString().equals(r.str("categoryid"))) c = e.getAsJsonObject();
        if (c == null) throw new Fail(404, "No such category");
        JsonArray all = new JsonArray(), trending = new JsonArray();
        for (JsonElement p : CATALOGUE.getAsJsonArray("products")) {
            if (!p.getAsJsonObject().get("categoryid").equals(c.get("categoryid"))) continue;
            all.add(rated(p));
            if (p.getAsJsonObject().get("featured").getAsBoolean()) trending.add(rated(p));
        }
        return cartInfo(r.user(), json("categoryname", c.get("categoryname"), "categories", cat("categories"), "maxqtymsg", "", "offer", new JsonArray(),
                "data", json("subcategory", new JsonArray(), "categorydetailsbanner1", new JsonArray(), "trendingproducts", trending, "allproducts", all)));
    }

    /** A product as the shop shows it: its rating and count are those of its stored reviews, which AllReviewsActivity lists. */
    static JsonObject rated(JsonElement e) {
        JsonObject p = e.getAsJsonObject().deepCopy();
        int n = 0;
        double sum = 0;
        for (JsonObject x : list(items, "ratings")) if (x.get("productid").getAsString().equals(p.get("productid").getAsString())) { n++; sum += x.get("rating").getAsInt(); }
        p.addProperty("rating", n == 0 ? 0 : sum / n);
        p.addProperty("rating_count", n);
        return p;
    }

    static Object ratings(Req r) {
        String[] p = r.tail.split("/");
        JsonArray data = new JsonArray();
        JsonArray dist = new JsonArray();
        int[] counts = new int[5];
        double sum = 0;
        for (JsonObject x : list(items, "ratings")) {
            if (!x.get("productid").getAsString().equals(p[0])) continue;
            int stars = x.get("rating").getAsInt();
            counts[Math.max(1, Math.min(5, stars)) - 1]++;
            sum += stars;
            JsonObject o = x.deepCopy();
            o.addProperty("ratingid", o.remove("id").getAsLong());
            boolean voted = false;
            for (JsonElement v : o.remove("votes").getAsJsonArray()) voted |= v.getAsString().equals(id(r.user()));
            o.addProperty("voted", voted);
            data.add(o);
        }
        if (data.size() == 0) return json("message", "No reviews yet");
        for (int i = 4; i >= 0; i--) dist.add(counts[i]);
        // the path is productid/pagesize/page, pages counted from 1 (AllReviewsActivity asks 7 a page)
        int limit = Integer.parseInt(p[1]), start = (Integer.parseInt(p[2]) - 1) * limit;
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(data.size(), start + limit); i++) page.add(data.get(i));
        return json("count", data.size(), "data", page, "rating", sum / data.size(), "rating_distribution", dist);
    }

    static Object saveRating(Req r, String ratingid) {
        JsonObject u = r.user();
        int stars = r.body.has("rating") ? r.body.get("rating").getAsInt() : 0;
        if (stars < 1 || stars > 5) throw new Fail(400, "Please choose a rating");
        product(Integer.parseInt(r.str("productid")));
        JsonObject x = ratingid == null ? json("votes", new JsonArray(), "id", nextId++) : find(list(items, "ratings"), ratingid);
        if (ratingid == null) list(items, "ratings").add(x);
        else if (!x.get("userid").getAsString().equals(id(u))) throw new Fail(403, "Not your review");
        for (String k : new String[]{"productid", "rating", "heading", "review", "content"}) x.add(k, r.body.get(k));
        x.add("userid", u.get("userid"));
        x.addProperty("username", (u.get("fname").getAsString() + " " + u.get("lname").getAsString()).trim());
        x.addProperty("created", time(System.currentTimeMillis(), "+0530"));
        x.addProperty("status", "published");
        return json("message", ratingid == null ? "Rating Added" : "Rating Updated");
    }

    static JsonObject cartInfo(JsonObject u, JsonObject out) {
        int[] c = cartTotals(u);
        boolean free = c[1] >= CATALOGUE.getAsJsonObject("settings").get("freeShippingAbove").getAsInt();
        out.addProperty("cartqty", c[0]);
        out.addProperty("carttotal", c[1]);
        out.addProperty("showFreeShippingPopup", free);
        out.add("cartPopup", json("freeShipping", free, "message", free ? "You get free shipping" : "Free shipping above "
                + CATALOGUE.getAsJsonObject("settings").get("freeShippingAbove").getAsInt()));
        out.addProperty("message", "Success");
        return out;
    }

    static Object productDetails(Req r) {
        JsonObject p = product(Integer.parseInt(r.tail)), u = r.user();
        p.addProperty("productdescription", p.get("productname").getAsString());
        p.addProperty("shortdescription", p.get("productname").getAsString());
        p.addProperty("specification", "");
        p.addProperty("quantity", inCart(u, p));
        p.addProperty("additionalinformation", "");
        p.add("images", new JsonArray());
        p.getAsJsonArray("images").add(p.get("productimage"));
        boolean ordered = false;
        for (JsonObject o : items(r, "order")) for (JsonElement l : o.getAsJsonArray("lines")) ordered |= l.getAsJsonObject().get("productid").equals(p.get("productid"));
        p.addProperty("ordered_before", ordered);
        JsonArray others = new JsonArray();
        for (JsonElement q : CATALOGUE.getAsJsonArray("products")) if (!q.getAsJsonObject().get("productid").equals(p.get("productid"))) others.add(rated(q));
        return cartInfo(u, json("product", p, "categories", new JsonArray(), "recommended_products", others,
                "maxqtymsg", "You can order at most " + p.get("max_order_qty") + " of this item",
                "sharemessage", "Have a look at " + p.get("productname").getAsString(), "url", "https://app.example/product/" + r.tail));
    }

    static Object updateCart(Req r) {
        JsonObject u = r.user();
        List<JsonObject> cart = list(carts, id(u)), next = new java.util.ArrayList<>(cart);
        for (JsonElement e : r.body.getAsJsonArray("products")) {
            int pid = e.getAsJsonObject().get("productid").getAsInt(), qty = e.getAsJsonObject().get("quantity").getAsInt();
            JsonObject p = product(pid);
            if (qty > p.get("max_order_qty").getAsInt()) throw new Fail(400, "You can order at most " + p.get("max_order_qty") + " of this item");
            next.removeIf(l -> l.get("productid").getAsInt() == pid);
            if (qty > 0) next.add(json("productid", pid, "quantity", qty));
        }
        // the strips screen's offers: free strips for a glucometer ordered; a first meter at the offer price with a strips pack
        JsonObject offers = CATALOGUE.getAsJsonObject("stripsOffers"), combo = offers.getAsJsonObject("meterCombo");
        int free = 0, meter = 0, pack = 0;
        for (JsonObject l : next) {
            if (l.get("productid").equals(offers.getAsJsonObject("freeStrips").get("productid"))) free = l.get("quantity").getAsInt();
            if (l.get("productid").equals(combo.get("productid"))) meter = l.get("quantity").getAsInt();
            if (l.get("productid").equals(combo.get("pack"))) pack = l.get("quantity").getAsInt();
        }
        if (free > freePacksDue(r)) throw new Fail(400, "Free strips come with a glucometer order");
        if (meter > 0 && (pack == 0 || metersOrdered(r, true) > 0))
            throw new Fail(400, "The meter offer is for a first glucometer, bought with a strips pack");
        cart.clear();
        cart.addAll(next);
        return cartInfo(u, new JsonObject());
    }

    /** The cart lines as products with their quantity, and its sums at MRP and selling price. */
    static JsonObject lines(JsonObject u) {
        JsonArray items = new JsonArray();
        int mrp = 0, asp = 0, qty = 0;
        for (JsonObject l : list(carts, id(u))) {
            JsonObject p = product(l.get("productid").getAsInt());
            int q = l.get("quantity").getAsInt();
            p.addProperty("quantity", q);
            p.addProperty("save_percentage", save(p));
            items.add(p);
            qty += q;
            mrp += q * p.get("mrp").getAsInt();
            asp += q * p.get("asp").getAsInt();
        }
        return json("items", items, "qty", qty, "mrp", mrp, "asp", asp);
    }

    static int coupon(String code, int amount) {
        if (code.isEmpty()) return 0;
        for (JsonElement e : CATALOGUE.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("couponcode").getAsString().equalsIgnoreCase(code)) continue;
            if (amount < c.get("mincart_value").getAsInt()) throw new Fail(400, "Add items worth " + c.get("mincart_value") + " to use this coupon");
            return Math.min(amount * c.get("discount_percentage").getAsInt() / 100, c.get("discount_cap").getAsInt());
        }
        throw new Fail(400, "Invalid coupon code");
    }

    static int shipping(int amount) {
        return amount == 0 || amount >= CATALOGUE.getAsJsonObject("settings").get("freeShippingAbove").getAsInt() ? 0 : 50;
    }

    static Object viewCart(Req r) {
        JsonObject u = r.user(), c = lines(u);
        int asp = c.get("asp").getAsInt(), mrp = c.get("mrp").getAsInt();
        return json("couponcode", "", "showpopup", false, "showAdditionalProducts", false, "usercart", c.get("items"),
                "additionalproducts", new JsonArray(), "peoplealsoadded", new JsonArray(), "addresses", copies(items(r, "address")),
                "cartqty", c.get("qty"), "carttotal", asp, "cartmrp", mrp, "discount", mrp - asp, "delivery_charge", shipping(asp),
                "net_total", asp + shipping(asp), "delivery_charge_text", shipping(asp) == 0 ? "Free delivery" : "Delivery charge",
                "maxqtymsg", "", "balancecashback", 0, "balancewallet", 0, "showCashback", false);
    }

    static JsonObject checkout(Req r) {
        JsonObject u = r.user(), c = lines(u), plan = null;
        int asp = c.get("asp").getAsInt(), mrp = c.get("mrp").getAsInt();
        // the care plan's line as the cart's plan row and its sheet read it (Promotesubscription)
        for (JsonElement e : c.getAsJsonArray("items")) if (e.getAsJsonObject().get("isSubscription").getAsBoolean()) plan = e.getAsJsonObject();
        String code = r.str("couponcode");
        int off = coupon(code, asp);
        List<JsonObject> addresses = items(r, "address");
        JsonObject partners = cat("paymentPartners").getAsJsonObject();
        partners.addProperty("paymt", paytmPartner);
        long addressid = r.body.has("addressid") && r.body.get("addressid").getAsLong() > 0 ? r.body.get("addressid").getAsLong()
                : addresses.isEmpty() ? 0 : addresses.get(addresses.size() - 1).get("id").getAsLong();
        return json("addressid", addressid, "cart_items", c.get("items"), "recommended_products", new JsonArray(),
                "discount_enable", json("rewards", false, "cashback", false, "prepaid", false, "coupon", true),
                "cart_quantity", c.get("qty"), "cart_asp", asp, "cart_mrp", mrp, "cart_discount", mrp - asp, "cart_reward_discount", 0,
                "cart_cashback_discount", 0, "cart_prepaid_discount", 0, "cart_coupon_discount", off, "delivery_charge", shipping(asp),
                "cart_total", asp - off + shipping(asp), "applied_coupon", off > 0 ? code : "", "addresses", copies(addresses),
                "show_cart_popup", false, "maxqtymsg", "", "fallback", paymentFallback,
                "available_payment_partners", partners, "available_payment_methods", cat("paymentMethods"), "recommended_products_title", "", "save_text", "You save " + (mrp - asp + off),
                "cart_popup", cartInfo(u, new JsonObject()).get("cartPopup"),
                "coupons", json("title", "Apply coupon", "description", off > 0 ? code : "", "view_all", "View all coupons", "applied_coupon", off > 0 ? code : ""),
                "subscription_info", plan == null ? null : json("productid", plan.get("productid"), "header", CATALOGUE.getAsJsonObject("subscription").get("plan_name"), "footer_title", plan.get("productname"),
                        "asp", plan.get("asp"), "mrp", plan.get("mrp"), "discount", plan.get("discount"), "duration", plan.get("duration"), "quantity", plan.get("quantity")));
    }

    static Object addAddress(Req r) {
        for (String k : new String[]{"address", "city", "state", "pincode"}) if (r.str(k).isEmpty()) throw new Fail(400, "Please enter the " + k);
        if (!r.str("pincode").matches("\\d{6}")) throw new Fail(400, "Please enter a valid pincode");
        JsonObject a = add(r, "address", json("userid", id(r.user()), "name", r.str("name"), "address", r.str("address"), "city", r.str("city"),
                "state", r.str("state"), "pincode", r.str("pincode"), "phone", r.str("phone"), "email", r.str("email")));
        return success("addressid", a.get("id"));
    }

    static Object initiateOrder(Req r) {
        JsonObject u = r.user();
        JsonObject c = checkout(r), l = lines(u);
        if (c.get("cart_quantity").getAsInt() == 0) throw new Fail(400, "Your cart is empty");
        JsonObject address = find(items(r, "address"), r.str("address"));
        boolean online = !r.str("paymenttype").equalsIgnoreCase("cod") && c.get("cart_total").getAsInt() > 0;
        JsonArray orderLines = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("items")) {
            JsonObject p = e.getAsJsonObject();
            orderLines.add(json("productid", p.get("productid"), "name", p.get("productname"), "imageURL", p.get("productimage"),
                    "quantity", p.get("quantity"), "mrp", p.get("mrp"), "asp", p.get("asp"), "discount", p.get("discount"),
                    "netprice", p.get("asp").getAsInt() * p.get("quantity").getAsInt()));
        }
        JsonObject o = null, fields = json("status", online ? "Payment pending" : "Order placed", "paymenttype", online ? "online" : "cod",
                "created", time(System.currentTimeMillis(), "+0530"), "lines", orderLines, "total", c.get("cart_total"),
                "mrp", c.get("cart_mrp"), "discount", c.get("cart_discount").getAsInt() + c.get("cart_coupon_discount").getAsInt(),
                "shipping", c.get("delivery_charge"), "address", String.join(", ", address.get("address").getAsString(),
                        address.get("city").getAsString(), address.get("state").getAsString(), address.get("pincode").getAsString()));
        // an order still awaiting payment is the one paid for again, with the cart as it is now
        for (JsonObject p : items(r, "order")) if (online && p.get("status").getAsString().equals("Payment pending")) o = p;
        if (o == null) o = add(r, "order", fields);
        else for (Map.Entry<String, JsonElement> e : fields.entrySet()) o.add(e.getKey(), e.getValue());
        if (!online) list(carts, id(u)).clear();
        String oid = o.get("id").getAsString();
        JsonObject gateway = json("status", "NEW", "id", "ord_" + oid, "orderid", oid, "paymentLinks", json("web", "https://pay.app.example/" + oid, "expiry", ""),
                "sdk_payload", json("requestId", random(8), "service", "in.juspay.hyperpay", "payload", json("action", "paymentPage", "orderId", oid,
                        "amount", c.get("cart_total").getAsString(), "customerId", id(u), "customerPhone", u.get("phone"), "currency", "INR")));
        return success("juspaySession", gateway, "userorderid", o.get("id"), "carttotal", c.get("cart_asp"), "cartmrp", c.get("cart_mrp"), "cartdiscount", c.get("cart_discount"),
                "cartcoupon", c.get("cart_coupon_discount"), "couponcode", c.get("applied_coupon"), "cartreward", 0, "cartcashback", 0,
                "cartshipping", c.get("delivery_charge"), "cartonline", 0, "ordertotal", c.get("cart_total"), "balancewallet", 0, "balancecashback", 0,
                "razorpayorderid", online && r.str("paymenttype").equalsIgnoreCase("razorpay") ? "order_" + oid : "", "paytmtxnToken", "");
    }

    /** The app reports a payment; only one a test confirmed (StubServer.confirmPayment) pays the order. */
    static Object processOrder(Req r) {
        JsonObject o = find(items(r, "order"), r.str("id"));
        // a cash-on-delivery order, placed when it was initiated, is processed with no payment id (PaymentActivity's COD path)
        if (o.get("paymenttype").getAsString().equals("cod") && o.get("status").getAsString().equals("Order placed") && r.str("pgtxnid").isEmpty())
            return success("userorder", json("id", o.get("id"), "created", o.get("created")));
        if (!o.get("status").getAsString().equals("Payment pending")) throw new Fail(400, "This order is not awaiting payment");
        // no payment id: the gateway is asked about the order itself (the Juspay session's orderId)
        if (!paid.remove(r.str("pgtxnid").isEmpty() ? o.get("id").getAsString() : r.str("pgtxnid"))) throw new Fail(400, "Payment not received");
        list(carts, id(r.user())).clear();
        o.addProperty("status", "Order placed");
        o.addProperty("pgtxnid", r.str("pgtxnid"));
        return success("userorder", json("id", o.get("id"), "created", o.get("created")));
    }

    static Object orderSummary(Req r) {
        JsonObject o = find(items(r, "order"), r.str("orderid"));
        JsonArray products = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            products.add(json("productid", l.get("productid"), "icon", l.get("imageURL"), "name", l.get("name"), "quantity", l.get("quantity")));
        }
        boolean pending = o.get("status").getAsString().equals("Payment pending");
        return json("orderdetails", json("orderid", o.get("id"), "amount", o.get("total"), "shipping", o.get("shipping"), "created", o.get("created"),
                        "paymenttype", o.get("paymenttype"), "online_payable", pending ? o.get("total").getAsInt() : 0),
                "products", products, "address", json("showaddress", true, "address", new JsonArray()),
                "ctas", json("payonline", pending, "cancelorder", cancellable(o), "changeaddress", cancellable(o)),
                "banners", new JsonArray(), "isofferapplicable", false, "upsell", json("showupsell", false, "products", new JsonArray()));
    }

    static boolean cancellable(JsonObject o) {
        return o.get("status").getAsString().matches("Order placed|Payment pending");
    }

    static Object myOrders(Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> orders = items(r, "order");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            JsonArray products = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("lines")) {
                JsonObject p = e.getAsJsonObject();
                products.add(json("productid", p.get("productid"), "created", o.get("created"), "imageURL", p.get("imageURL"), "mrp", p.get("mrp"),
                        "name", p.get("name"), "netprice", p.get("netprice"), "status", o.get("status"), "rating", 0, "count", p.get("quantity"), "product_active", true));
            }
            out.add(json("orderid", o.get("id"), "products", products, "cancelorder", cancellable(o), "requesttocancel", false,
                    "trackorder", o.get("status").getAsString().equals("Shipped")));
        }
        // one page holds every order: later pages are empty
        return json("data", r.tail.endsWith("/1") || r.tail.equals("1") ? out : new JsonArray(),
                "order_status_filter", new JsonArray(), "time_filter", new JsonArray(), "searchterm", "");
    }

    static Object orderDetails(Req r) {
        JsonObject o = find(items(r, "order"), r.tail);
        JsonArray tracking = new JsonArray();
        boolean reached = !o.get("status").getAsString().matches("Payment pending|Cancelled");
        for (String step : new String[]{"Order placed", "Shipped", "Delivered"}) {
            tracking.add(json("title", step, "desc", "", "is_selected", reached));
            reached &= !o.get("status").getAsString().equals(step);
        }
        return json("data", json("order", json("orderid", o.get("id"), "status", o.get("status"), "created", o.get("created"),
                        "paymenttype", o.get("paymenttype"), "address", o.get("address"), "total", o.get("total"), "discount", o.get("discount"),
                        "price", o.get("mrp"), "shipping", o.get("shipping")),
                "products", o.get("lines").deepCopy(), "tracking", tracking,
                "status", json("title", o.get("status"), "desc", "", "img", ""), "contact_us", text("supportPhone"), "cancel_order", cancellable(o)));
    }

    static Object cancel(Req r) {
        JsonObject o = find(items(r, "order"), r.str("orderid"));
        if (!cancellable(o)) throw new Fail(400, "This order can no longer be cancelled");
        o.addProperty("status", "Cancelled");
        o.addProperty("reason", r.str("reason"));
        return json("message", "Your order has been cancelled", "status", "success");
    }
}
