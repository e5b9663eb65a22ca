/*
 * Declares a JAX-RS resource contract that maps each HTTP path to one Java method: GET endpoints
 * take their inputs from URL path segments, POST endpoints take one JSON request body deserialized
 * into the parameter type, and non-void results are serialized back as JSON. The interface holds
 * no state; an implementing class supplies the behaviour, and the runtime routes each request by
 * HTTP method and path template, never by Java method name. Related endpoints are tied together by
 * shared model types, such as Address across the cart-address calls, UserDataCriteria as the
 * filter body for many reads, and TrendReportingDto for the trend series. Several features exist
 * as an older path and a V2 path whose signatures differ, so a client must use the request and
 * response shapes of the exact path it calls.
 */
package com.lantalin.beato.api;

import com.lantalin.beato.model.Address;
import com.lantalin.beato.model.ApplicationException;
import com.lantalin.beato.model.ArticleMaster;
import com.lantalin.beato.model.BeatoHomeData;
import com.lantalin.beato.model.BeatoHomeDataV2;
import com.lantalin.beato.model.BgSchedule;
import com.lantalin.beato.model.BgScheduleAppModel;
import com.lantalin.beato.model.ChatMessage;
import com.lantalin.beato.model.ChatResponse;
import com.lantalin.beato.model.CignaActivityTracker;
import com.lantalin.beato.model.City;
import com.lantalin.beato.model.ClinicUser;
import com.lantalin.beato.model.ClinicUserConsult;
import com.lantalin.beato.model.ClinicUserPrescription;
import com.lantalin.beato.model.CommonReturnDto;
import com.lantalin.beato.model.ContourReadingDTO;
import com.lantalin.beato.model.CouponValue;
import com.lantalin.beato.model.DocAppUserDto;
import com.lantalin.beato.model.EducatorRequestCallback;
import com.lantalin.beato.model.FileUpload;
import com.lantalin.beato.model.FoodMaster;
import com.lantalin.beato.model.FoodMeasuringUnit;
import com.lantalin.beato.model.FoodUniverse;
import com.lantalin.beato.model.GlucoError;
import com.lantalin.beato.model.GlucoUsage;
import com.lantalin.beato.model.InsuLead;
import com.lantalin.beato.model.MMDoctorConsultDTO;
import com.lantalin.beato.model.NeuraDto;
import com.lantalin.beato.model.NeuraHook;
import com.lantalin.beato.model.ProductCategoryWC;
import com.lantalin.beato.model.ProductListWCResponse;
import com.lantalin.beato.model.Products;
import com.lantalin.beato.model.ProductsListWC;
import com.lantalin.beato.model.ResponseIos;
import com.lantalin.beato.model.RetinoPathy;
import com.lantalin.beato.model.Roster;
import com.lantalin.beato.model.RosterDetails;
import com.lantalin.beato.model.SharedUserHomeMaster;
import com.lantalin.beato.model.UrlDataModel;
import com.lantalin.beato.model.User;
import com.lantalin.beato.model.UserActivity;
import com.lantalin.beato.model.UserActivityMaster;
import com.lantalin.beato.model.UserAllInOne;
import com.lantalin.beato.model.UserAppCard;
import com.lantalin.beato.model.UserBeatOCareMaster;
import com.lantalin.beato.model.UserBloodPressure;
import com.lantalin.beato.model.UserCards;
import com.lantalin.beato.model.UserCareMaster;
import com.lantalin.beato.model.UserCart;
import com.lantalin.beato.model.UserCartMain;
import com.lantalin.beato.model.UserDashboardMaster;
import com.lantalin.beato.model.UserData;
import com.lantalin.beato.model.UserDataArray;
import com.lantalin.beato.model.UserFeedBack;
import com.lantalin.beato.model.UserFeedBackResponse;
import com.lantalin.beato.model.UserFood;
import com.lantalin.beato.model.UserFoodEntry;
import com.lantalin.beato.model.UserFoodMaster;
import com.lantalin.beato.model.UserHomeMaster;
import com.lantalin.beato.model.UserIncentive;
import com.lantalin.beato.model.UserInformation;
import com.lantalin.beato.model.UserLipid;
import com.lantalin.beato.model.UserLocation;
import com.lantalin.beato.model.UserLoginDto;
import com.lantalin.beato.model.UserLoginMaster;
import com.lantalin.beato.model.UserMedOrders;
import com.lantalin.beato.model.UserMedPreOrder;
import com.lantalin.beato.model.UserMedReminder;
import com.lantalin.beato.model.UserMetadata;
import com.lantalin.beato.model.UserNotification;
import com.lantalin.beato.model.UserOrder;
import com.lantalin.beato.model.UserOrderCallback;
import com.lantalin.beato.model.UserOrderDetails;
import com.lantalin.beato.model.UserOtp;
import com.lantalin.beato.model.UserPrescription;
import com.lantalin.beato.model.UserProfile;
import com.lantalin.beato.model.UserReadingInfo;
import com.lantalin.beato.model.UserRoutineStatus;
import com.lantalin.beato.model.UserShare;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.UserSugarFeedback;
import com.lantalin.beato.model.UserSugarMaster;
import com.lantalin.beato.model.UserVitalMaster;
import com.lantalin.beato.model.criteria.CommonCriteria;
import com.lantalin.beato.model.criteria.ContentPaginationDataCriteria;
import com.lantalin.beato.model.criteria.RetinoCriteria;
import com.lantalin.beato.model.criteria.UserDataCriteria;
import com.lantalin.beato.model.criteria.UserFoodDataCriteria;
import com.lantalin.beato.model.criteria.UserNotificationCriteria;
import com.lantalin.beato.model.criteria.UserPaginationDataCriteria;
import com.lantalin.beato.model.criteria.UserShareDto;
import com.lantalin.beato.model.criteria.UserSugarDataCriteria;
import com.lantalin.beato.model.reporting.DoubleTrendReportingDto;
import com.lantalin.beato.model.reporting.TrendReportingDto;
import com.lantalin.beato.model.reporting.UserLogDto;
import com.lantalin.beato.model.reporting.UserLogsDto;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/")
public interface SingleApi {
	
    /**
     * Takes an Address JSON body and returns an Address. The update, delete and fetch-by-user
     * cart-address calls below use the same type, so a field added to Address appears in all four.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/saveUserCartAddress")
	public Address saveUserCartAddress(Address address);

    /**
     * Same body and response type as the save call; which of the two runs is decided by URL alone.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/updateUserCartAddress")
    public Address updateUserCartAddress(Address address);

    /**
     * The id travels as the {addressid} segment and is converted to long before the method runs. A
     * segment that cannot convert, such as abc or 99999999999999999999 (beyond the long range),
     * fails path-parameter conversion, and JAX-RS answers 404 without calling the method.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/deleteUserCartAddress/{addressid}")
    public Address deleteUserCartAddress(@PathParam("addressid") long addressid);
    
    /**
     * Accepts a single UserCart per request; the next endpoint takes the UserCartMain wrapper and
     * answers with a collection of UserCart.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/addToUserCart")
	public UserCart addToUserCart(UserCart userCart);
    
    /**
     * The body type UserCartMain is the same type getUserCart returns, so a cart read back has the
     * same JSON shape this call accepts.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/addToUserCartMulProds")
	public Collection<UserCart> addToUserCartMulProds(UserCartMain userCartMain);
    
    /**
     * The result is written as a JSON array, so an empty collection arrives as []. A null return
     * instead produces 204 No Content with no body, which a client expecting an array has to
     * handle.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/fetchUserCartAddressesByUserId/{userid}")
	public Collection<Address> fetchUserCartAddressesByUserId(@PathParam("userid") long userId);

    /**
     * A template variable matches exactly one path segment with no slash. GET
     * /v2/getFeaturedProductsV2/42 therefore binds userId 42 here, while GET
     * /v2/getFeaturedProductsV2/42/SAVE10 has two segments and goes to applyCoupon instead.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getFeaturedProductsV2/{userid}")
	public Collection<ProductListWCResponse> getFeaturedProductsV2(@PathParam("userid") long userId);
    
    /**
     * Returns a String rather than a model type, so the structure of the body is set by the
     * implementation and not by this signature; the V2 path above returns typed
     * ProductListWCResponse objects.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getFeaturedProducts/{userid}")
   	public String getFeaturedProducts(@PathParam("userid") long userId); 

    /**
     * Two segments bound in order, productid as int and userid as long. A productid of 3000000000
     * exceeds the int maximum of 2147483647, fails conversion, and yields 404, even though the
     * same number would fit the long userid.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getProductDetailsWC/{productid}/{userid}")
	public ProductsListWC getProductDetailsWC(@PathParam("productid") int productid, @PathParam("userid") long userId);
    
    /**
     * Reuses the getFeaturedProductsV2 prefix but requires a second segment, taken verbatim as the
     * coupon code. The declared return type is Object, so the JSON provider serializes whatever
     * runtime type the implementation returns, and the response shape is not fixed by this
     * signature.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getFeaturedProductsV2/{userid}/{couponcode}")
	public Object applyCoupon(@PathParam("userid") long userId, @PathParam("couponcode") String couponCode);
	  
	/**
	 * Returns the UserCartMain wrapper, the same type the multi-product add accepts as its body.
	 */
	@GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getUserCart/{userid}")
	public UserCartMain getUserCart(@PathParam("userid") long userId);
	   
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getCategoryListNotInUse")
    public Collection<ProductCategoryWC> getCategoryList();

    /**
     * GET /v2/getCategoryList reaches this method. It returns a String whose shape the
     * implementation decides, whereas the method above returns typed ProductCategoryWC objects.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getCategoryList")
    public String getCategoryListStatic();

    
    /**
     * The category segment is bound as a raw String with no conversion, so any single segment
     * matches; the route is the literal path ending in NotInUse.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getProductListByCategoryNotInUse/{category}")
    public Collection<ProductsListWC> getProductsListWCs(@PathParam("category") String category);

	  
	/**
	 * This Java name differs from the one above only by a missing trailing s, while its path has a
	 * second {userid} segment and its return is a String rather than ProductsListWC objects; check
	 * the path before editing either.
	 */
	@GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getProductListByCategory/{category}/{userid}")
	public String getProductsListWC(@PathParam("category")String category, @PathParam("userid") long userId);
	   
	/**
	 * Returns the single UserSugar, whereas /ul/saveUserSugar takes the same input type but
	 * returns a UserSugarMaster. Both paths are declared, so the response a client must parse
	 * depends on which one it posts to.
	 */
	@POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/ul/saveUserSugarV2")
    public UserSugar saveUserSugarV2(UserSugar userSugar);
    
    /**
     * The body must be a JSON array of UserSugar; [] binds to an empty collection. The method is
     * void, so a successful call returns 204 with no body and the client receives no stored values
     * back.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/up/saveUserSugarsDataV2")
    public void saveUserSugarsV2(Collection<UserSugar> userSugars);
    
    /**
     * Takes a UserProfile and answers with UserLoginMaster, the same type the getOrCreateUser
     * calls return.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/u/adduserprofile")
	public UserLoginMaster addUserProfile(UserProfile userProfile);
	   
    /**
     * Works on the UserShare model, while /ul/saveUserShareData and /ul/fetchUserShareByUserId
     * take and return UserShareDto.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/ul/saveUserShareV2")
    public UserShare saveUserShareV2(UserShare userShare);
    
    /**
     * Returns the UserActivity itself, while /ul/saveUserActivity takes the same input but returns
     * a UserActivityMaster.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/ul/saveUserActivityV2")
    public UserActivity saveUserActivityV2(UserActivity userActivity);

    /**
     * Returns the UserRoutineStatus, while /ul/saveUserRoutineStatus takes the same input and
     * returns a UserActivityMaster instead.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/ul/saveUserRoutineV2")
    public UserRoutineStatus saveUserRoutineV2(UserRoutineStatus userRoutineStatus);


    /**
     * Reads a UserAllInOne for the {userid} segment; /v2/setUserDetails accepts the same type, so
     * the two calls exchange one JSON shape.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getUserDetails/{userid}")
	public UserAllInOne getUserAllInOneDetails(@PathParam("userid") long userId);
	  
    /**
     * Returns a bare long instead of an object, so the body is a scalar written by the registered
     * JSON provider rather than a JSON object.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/setUserDetails")
    public long setUserAllInOneDetails(UserAllInOne userAllInOne);
    
    /**
     * Both inputs come from the URL. The activation code is a String taken from one segment, so it
     * cannot contain an unescaped slash.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/activationGlucometer/{userid}/{activationcode}")
	public GlucoUsage activateGlucoUser(@PathParam("userid") long userId, @PathParam("activationcode") String activationCode);
	  
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/userSugarDetails/{userid}/{yyyy-mm-dd}/{year-mo-da}")
	public BeatoHomeDataV2 fetchUserSugarDetails(@PathParam("userid") long userId,@PathParam("yyyy-mm-dd") String userId1,@PathParam("year-mo-da") String userId2) throws ApplicationException;
  
    /**
     * The ticket id is an unconverted String. The result is a primitive boolean, so the method
     * cannot answer null and must return true or false.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/isTicketNotClosed/{ticketid}")
	public boolean isTicketNotClosed(@PathParam("ticketid") String ticketid);
	  
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/v2/addNote/{ticketid}")
	public void addNoteToTicket(@PathParam("ticketid") String ticketid);
   
    /**
     * Same parameter and return types as the /ul/ sugar endpoint further down that also takes a
     * ContourReadingDTO, so the two differ only in URL.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/saveUserSugarContourV2")
    public Collection<UserSugar> saveUserSugarContourV2(ContourReadingDTO contourReadingDto);
    
    /**
     * Takes and returns a UserSugarFeedback, the same shape in both directions.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/saveUserSugarFeedback")
    public UserSugarFeedback saveUserSugarFeedback(UserSugarFeedback sugarFeedback);
    
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/v2/getRequestCallbackSugar")
    @Produces(MediaType.APPLICATION_JSON)
    public Collection<String> getRequestCallbackSugar();
   
    
    /**
     * Has no public modifier, but interface methods are implicitly public, so it is exposed like
     * the rest. It takes the same two inputs as applyCoupon but returns a typed CouponValue
     * instead of Object.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getCouponValue/{userid}/{couponcode}")
	CouponValue getCouponValue(@PathParam("userid") long userId, @PathParam("couponcode") String couponCode);
   
    /**
     * Implicitly public as well; section is a raw String, and the String result has a structure
     * this signature does not fix.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/getBannersBySection/{section}")
	String getBannersBySection(@PathParam("section")String section);
    
    /**
     * Takes and returns an EducatorRequestCallback.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/saveEducatorRequestCallback")
    public EducatorRequestCallback saveEducatorRequestCallback(EducatorRequestCallback educatorRequestCallback);
    
    /**
     * Takes and returns a UserOrderCallback, under the same /v2/ prefix as the educator callback
     * above.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/v2/saveOrderCallBack")
    public UserOrderCallback saveOrderCallBack(UserOrderCallback orderCallback);
    
    /**
     * Same signature as getRequestCallbackSugar but under /u/; the Java names differ only in the
     * capital B of Back, while the paths differ in both prefix and spelling.
     */
    @GET
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/u/getRequestCallBack")
    @Produces(MediaType.APPLICATION_JSON)
    public Collection<String> getRequestCallBack();
    
    
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/deleteClinicUser/{id}")
	void deleteClinicUser(@PathParam("id") long id);

  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/deleteClinicUserConsult/{id}")
  void deleteClinicUserConsult(@PathParam("id") long id);
  
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/deleteClinicUserPrescription/{id}")
  void deleteClinicUserPrescription(@PathParam("id") long id);
  
  /**
   * A read done as POST: the filter is a CommonCriteria JSON body, the same type the consult and
   * prescription fetches below take.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/fetchClinicUserInfo")
	Collection<ClinicUser> fetchClinicUserInfo(CommonCriteria criteria);
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/fetchClinicUserConsultInfo")
  Collection<ClinicUserConsult> fetchClinicUserConsultInfo(CommonCriteria criteria);
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/fetchClinicUserPrescriptionInfo")
  Collection<ClinicUserPrescription> fetchClinicUserPrescriptionInfo(CommonCriteria criteria);

  /**
   * Void, so no stored record or id comes back; among these endpoints, only fetchClinicUserInfo
   * returns ClinicUser objects.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/saveClinicUser")
  void saveClinicUser(ClinicUser clinicUser);

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/saveClinicUserConsult")
  void saveClinicUserConsult(ClinicUserConsult clinicUserConsult);

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/saveClinicUserPrescription")
  void saveClinicUserPrescription(ClinicUserPrescription clinicUserPrescription);

  /**
   * Shares its body type with saveClinicUser, so only the path separates create from update; the
   * consult and prescription pairs follow the same pattern.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/updateClinicUser")
  void updateClinicUser(ClinicUser clinicUser);

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/updateClinicUserConsult")
  void updateClinicUserConsult(ClinicUserConsult clinicUserConsult);
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/updateClinicUserPrescription")
  public void updateClinicUserPrescription(ClinicUserPrescription clinicUserPrescription);
  
  /**
   * The path ends in Dto while the method name ends in DTO; JAX-RS matches paths case-sensitively,
   * so clients must send the path exactly as written.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/saveMMDoctorConsultDto")
  void saveMMDoctorConsultDTO(MMDoctorConsultDTO consultDto);
  
  /**
   * Takes UserFeedBack and returns UserFeedBackResponse, the same pair of types as
   * /u/saveUserFeedBack.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/insertAskADoctorV2")
  UserFeedBackResponse insertAskADoctorV2(UserFeedBack object);
	  
  /**
   * One of many reads that take UserDataCriteria as a POST body; the same criteria type feeds the
   * schedule, product, reminder, trend, log and dashboard endpoints, so a field added to it is
   * deserialized for all of them.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/getVideosAndImageUrlV2")
  Collection<UrlDataModel> getVideosAndImageUrlV2(UserDataCriteria object);
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/getBgScheduleDataV2")
  Collection<BgSchedule> getBgScheduleDataV2(UserDataCriteria object);
  
  /**
   * This and the next two product calls return the generic CommonReturnDto, so the product
   * payload's type is not visible in their signatures.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/getProductById")
  CommonReturnDto getProductById(UserDataCriteria object);
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/getProductsByArrayIdV2")
  CommonReturnDto getProductsByArrayId(UserDataCriteria object);
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/getAllAppProductsV2")
  CommonReturnDto getAllAppProductsV2(UserDataCriteria object);
  
  
  /**
   * Takes a BgScheduleAppModel but answers with a collection of BgSchedule, the same type
   * getBgScheduleDataV2 returns, so the reply to a write has the read endpoint's shape.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/insertIntoBgScheduleV2")
  Collection<BgSchedule> insertIntoBgScheduleV2(BgScheduleAppModel dto);
  
  /**
   * Returns a collection of UserMedReminder; the insert and update calls below answer with the
   * same collection type, so after a write the client receives a collection instead of a single
   * item.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/getUserMedReminderDataV2")
  Collection<UserMedReminder> getUserMedReminderDataV2(UserDataCriteria dto);
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/insertIntoUserMedReminderV2")
  Collection<UserMedReminder> insertIntoUserMedReminderV2(UserMedReminder dto);
  
  /**
   * Unlike the id-in-URL endpoints elsewhere, this is a POST whose only input is a UserMedReminder
   * body; being void, it returns 204 with no body.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/deleteUserMedReminder")
  void deleteUserMedReminder(UserMedReminder dto);
  
  /**
   * Served at /up/editUserMedReminderDataV2, although the Java name reads get...ById; it takes a
   * whole UserMedReminder body and returns one UserMedReminder.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/editUserMedReminderDataV2")
  UserMedReminder getUserMedReminderDataById(UserMedReminder dto);
  
  /**
   * Served at /up/updateUserMedReminderDataV2 and, like the insert, replies with a collection
   * rather than the single updated reminder.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/up/updateUserMedReminderDataV2")
  Collection<UserMedReminder> updateUserMedReminderDataById(UserMedReminder reminder);

  
  /**
   * Lives under the /ui/ prefix with the HbA1c trend, while the food, steps and activity trends
   * sit under /ul/.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ui/getUserMetaTrend")
  Collection<TrendReportingDto> getUserMetaTrend(UserDataCriteria dataCriteria);
  
  /**
   * Takes no input at all; a GET that returns one FoodMaster.
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/fu/loadfoodmaster")
  public FoodMaster loadFoodMaster();
  
  /**
   * Takes one UserFood but returns UserFoodMaster, the type removeUserFood and getUserFoodMaster
   * also return, so add, remove and read all reply with the same aggregate.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/saveUserFood")
  public UserFoodMaster saveUserFood(UserFood userFood);
  
  /**
   * The body is a UserFoodDataCriteria rather than a UserFood, so the item to remove is described
   * by criteria fields.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/removeuserfood")  
  public UserFoodMaster removeUserFood( UserFoodDataCriteria userFoodDataCriteria );

  /**
   * Returns UserSugarMaster, the same type saveUserSugar and getUserSugarMaster return, so removal
   * replies with the updated aggregate shape.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/removeusersugar")
  public UserSugarMaster removeUserSugar( UserSugarDataCriteria userSugarDataCriteria );

  /**
   * The food, steps and activity trends share UserDataCriteria in and a TrendReportingDto
   * collection out; the sugar trend below takes UserSugarDataCriteria instead.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserFoodTrend")
  Collection<TrendReportingDto> getUserFoodTrend(UserDataCriteria dataCriteria);
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserStepsTrend")
  Collection<TrendReportingDto> getUserStepsTrend(UserDataCriteria dataCriteria);
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserActivityTrend")
  Collection<TrendReportingDto> getUserActivityTrend(UserDataCriteria dataCriteria);

  /**
   * Identical signature to getUserActivityTrend; only the V2 path chooses this variant.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserActivityTrendV2")
  Collection<TrendReportingDto> getUserActivityTrendV2(UserDataCriteria dataCriteria);




  /**
   * Takes UserSugarDataCriteria, the sugar-specific criteria type also used by getAvgBg and
   * removeUserSugar.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserSugarTrend")
  Collection<TrendReportingDto> getUserSugarTrend(UserSugarDataCriteria dataCriteria);
  
  
  
  /**
   * The shared-user trends mirror the plain ones with identical parameter and return types, so the
   * path alone selects which variant runs.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getSharedUserSugarTrendV2")
  Collection<TrendReportingDto> getSharedUserSugarTrendV2(UserSugarDataCriteria dataCriteria);
  
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getSharedUserActivityTrendV2")
  Collection<TrendReportingDto> getSharedUserActivityTrendV2(UserDataCriteria dataCriteria);
  
  
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getSharedUserStepsTrendV2")
  Collection<TrendReportingDto> getSharedUserStepsTrendV2(UserDataCriteria dataCriteria);
  
  /**
   * Same criteria and TrendReportingDto result as the other trends, under /ui/.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ui/getUserHba1cTrend")
  Collection<TrendReportingDto> getUserHba1cTrend(UserDataCriteria dataCriteria);
  
  
  /**
   * Unlike the trend calls, this and the lipid call return raw UserBloodPressure and UserLipid
   * records rather than TrendReportingDto points.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/getUserBpTrendByCriteria")
  Collection<UserBloodPressure> getUserBpTrendByCriteria(UserDataCriteria dataCriteria);

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/getUserLipidTrendByCriteria")
  Collection<UserLipid> getUserLipidTrendByCriteria(UserDataCriteria dataCriteria);
  
  
 
  /**
   * Returns a single UserBloodPressure for the criteria, not a collection.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/getUserBp")
  UserBloodPressure getUserBp(UserDataCriteria dataCriteria);
  

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/getUserLipid")
  UserLipid getUserLipid(UserDataCriteria dataCriteria);
  
  
  /**
   * A POST carrying UserDataCriteria rather than an id segment; void, so success gives 204.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/deleteUserBp")
  void deleteUserBp(UserDataCriteria dataCriteria);
  
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/deleteUserLipid")
  void deleteUserLipid(UserDataCriteria dataCriteria);

  /**
   * Returns a primitive int, so the implementation cannot express an empty result as null;
   * whatever int it returns, 0 included, is what the client receives.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getAvgBg")
  public int getAvgBg(UserSugarDataCriteria sugarDataCriteria);

  @GET
  @Path("/u/fitbit")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  void fitbitVerify(@FormParam("verify") String verify);

  @GET
  @Path("/u/fitbit")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  void fitbit(@FormParam("verify") String verify);
  
  

  /**
   * Void, so the created User is not echoed back; fetchUserByUserId below returns a User by id.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/createuser")
  void createUser(User user);

  /**
   * Finds a user by a given user id
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/fetchuser/{id}")
  User fetchUserByUserId( @PathParam( "id" ) long userId );

  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/u/deleteuser/{id}")
  void deleteUser( @PathParam( "id" ) long userId );

  /**
   * updates a user
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/updateuser")
  void updateUser( User user );

  /**
   * Creates user information
   */
  @POST
  @Produces( { MediaType.APPLICATION_JSON } )
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/u/createuserinformaton")
  UserInformation createUserInformation( UserInformation userInformation );

  /**
   * Updates user information
   */
  @POST
  @Produces( { MediaType.APPLICATION_JSON } )
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/u/updateuserinformation")
  UserInformation updateUserInformation( UserInformation userInformation );

  /**
   * Finds user information by user id
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/fetchuserinfo/{id}")
  UserInformation fetchUserInformationByUserId( @PathParam( "id" ) long userId );

  /**
   * Creates an user location
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/ul/createuserlocation")
  void createUserLocation( UserLocation userLocation );

  /**
   * Finds a user location by a given user id
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/fetchuserlocation/{id}")
  UserLocation fetchUserLocationByUserId( @PathParam( "id" ) long userId );

  /**
   * Updates user location
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/updateuserlocation")
  void updateUserLocation( UserLocation userLocation );

  /**
   * Creates userfood
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/uf/createuserfood")
  void createUserFood( UserFoodEntry userFood );

  /**
   * updates userfood
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/uf/updateuserfood")
  void updateUserFood( UserFoodEntry userFood );

  /**
   * fetches user food by user id
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/uf/fetchuserfood/{id}")
  UserFoodEntry fetchUserFoodByUserId( @PathParam( "id" ) long userId );

  /**
   * Creates userdata
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/ud/createuserdata")
  void createUserData( UserData userData );

  /**
   * updates userdata
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/updateuserdata")
  void updateUserData( UserData userData );

  /**
   * fetches user data by user id
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/fetchuserdata/{id}")
  UserData fetchUserDataByUserId( @PathParam( "id" ) long userId );

  /**
   * Same pattern as the other GET deletes: the id must convert to long, else 404, and the void
   * result gives an empty response.
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/ud/deleteuserdata/{id}")
  void deleteUserData( @PathParam( "id" ) long id );

  /**
   * None of the three segments is a user id: date and readingType are raw Strings, and numReadings
   * must convert to int. GET /ud/getBGReadingArray/x/5/y binds numReadings 5, while
   * /ud/getBGReadingArray/x/five/y fails conversion and yields 404.
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/getBGReadingArray/{date}/{numReadings}/{readingType}")
  UserDataArray getBGReadingArray( @PathParam( "date" ) String date, @PathParam( "numReadings" ) int numReadings, @PathParam( "readingType" ) String readingType );
  
  /**
   * Returns UserVitalMaster, the same type saveUserLipid and saveUserBp answer with.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/getUserVitalMaster")
  UserVitalMaster getUserVitalMaster(UserDataCriteria dataCriteria);
  
  /**
   * Creates user cards
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Path( "/uc/createusercards" )
  void createUserCards( UserCards cards );

  /**
   * updates user cards
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/uc/updateusercards")
  void updateUserCards( UserCards cards );

  /**
   * fetches user cards by user id
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/uc/fetchusercards/{id}")
  UserCards fetchUserCardsByUserId( @PathParam( "id" ) long userId );

  /**
   * Id-in-URL GET with a void result; the same 404 rule applies to an id that cannot convert to
   * long.
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/uc/deleteusercards/{id}")
  void deleteUserCards( @PathParam( "id" ) long id );
  
  /**
   * Creates food universe
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/fu/createfooduniverse")
  void createFoodUniverse( FoodUniverse foodUniverse );

  /**
   * fetches food universe by id
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/fu/fetchfooduniverse/{id}")
  FoodUniverse fetchFoodUniverseByUserId( @PathParam( "id" ) long userId );

  /**
   * updates food universe
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/fu/updatefooduniverse")
  void updateFoodUniverse( FoodUniverse foodUniverse );

  /**
   * Same GET-by-id pattern as the user-card and user-data endpoints above.
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/fu/deletefooduniverse/{id}")
  void deleteFoodUniverse( @PathParam( "id" ) long id );

  /**
   * Creates food measuring unit
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/fmu/createfoodmeasuringunit")
  void createFoodMeasuringUnit( FoodMeasuringUnit foodMeasuringUnit );

  /**
   * fetches food measuring unit by id
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/fmu/fetchfoodmeasuringunit/{id}")
  FoodMeasuringUnit fetchFoodMeasuringUnitByUserId( @PathParam( "id" ) long userId );

  /**
   * update food measuring unit
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/fmu/updatefoodmeasuringunit")
  void updateFoodMeasuringUnit( FoodMeasuringUnit foodMeasuringUnit );

  /**
   * Same GET-by-id pattern, closing the food-measuring-unit create, fetch, update group.
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Path("/fmu/deletefoodmeasuringunit/{id}")
  void deleteFoodMeasuringUnit( @PathParam( "id" ) long id );

  /**
   * Takes a whole User as the body but returns a String, whose content this signature leaves to
   * the implementation.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/updateGcmToken")
  String updateGcmToken( User user );

  /**
   * Generates and sends otp to email
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/sendOtpEmailV2")
  UserOtp sendOtpEmailV2( UserOtp userOtp );

  /**
   * Verifies otp.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/verifyOtpV2")
  UserOtp verifyOtpV2( UserOtp userOtp );

  /**
   * Gets or creates user
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/getOrCreateUser")
  UserLoginMaster getOrCreateUser( UserLoginMaster userLoginMaster );

  /**
   * Gets or creates user
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/getOrCreateUserForDocApp")
  UserLoginMaster getOrCreateUserForDoctor( UserLoginMaster userLoginMaster );

  /**
   * The id comes from the URL and is returned as a ChatResponse; conversion of the id follows the
   * long rule above.
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/chatLogin/{id}")
  ChatResponse chatLogin( @PathParam( "id" ) long userId );

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/getAllCities")
  Collection<City> getAllCities();

  /**
   * Returns UserOrderDetails items, the same element type as getUserOrderHistoryV2, but filters by
   * CommonCriteria instead of UserDataCriteria.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/us/searchUserHistory")
  Collection<UserOrderDetails> searchUserHistory( CommonCriteria commonCriteria );

  /**
   * Declares a checked ApplicationException; when thrown, JAX-RS passes it to a matching
   * registered ExceptionMapper, and without one it goes to the container as an unhandled error.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/uo/createUserOrder")
  UserOrder createUserOrder( UserOrder userOrder ) throws ApplicationException;

  /**
   * Sits under /u/ while creation is under /uo/; both take and return UserOrder.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/updateUserOrder")
  UserOrder updateUserOrder( UserOrder userOrder );

  /**
   * Updates at the detail level, taking and returning UserOrderDetails rather than UserOrder.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/updateUserOrderDetail")
  UserOrderDetails updateUserOrderDetail( UserOrderDetails userOrderDetails );

  /**
   * History reads use UserDataCriteria here and CommonCriteria in searchUserHistory, yet both
   * return UserOrderDetails collections.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/uo/getUserOrderHistoryV2")
  Collection<UserOrderDetails> getUserOrderHistoryV2( UserDataCriteria dataCriteria );
  
  
  /**
   * logs crash
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/logError")
  GlucoError logError( ChatMessage exception );

  /**
   * Receives a whole User body for this update and returns nothing.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/updateAppVersion")
  void updateAppVersion( User user );

  
  
  
  /**
   * save user activity
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/saveUserActivity")
  UserActivityMaster saveUserActivity( UserActivity userActivity );

  /**
   * Takes a UserRoutineStatus but replies with UserActivityMaster, the same aggregate
   * saveUserActivity and getUserActvityMaster return.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/saveUserRoutineStatus")
  UserActivityMaster saveUserRoutineStatus( UserRoutineStatus status );
  
  /**
   * The path keeps the spelling Actvity; path matching is literal, so a client must send it
   * exactly so.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserActvityMaster")
  UserActivityMaster getUserActvityMaster( UserDataCriteria dataCriteria );


  /**
   * Returns one User chosen by criteria, while the next endpoint returns a collection of User for
   * the same criteria type.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/getUserDataForDocApp")
  User getUserDataForDoctorApp( UserDataCriteria dataCriteria );
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/getDocAppPatientData")
  public Collection<User> getDoctorAppPatientData( UserDataCriteria object );

  
  /**
   * This and getUserHomeDashboardV2 both return SharedUserHomeMaster, so the shared and own
   * dashboards have one JSON shape.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getSharedUserDashboardV2")
  SharedUserHomeMaster getSharedUserDashboardV2(UserDataCriteria dataCriteria);
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserHomeDashboardV2")
  SharedUserHomeMaster getUserHomeDashboardV2(UserDataCriteria dataCriteria);

  /**
   * The V1 home call returns UserHomeMaster while its V2 path returns a different home type, so
   * switching a client from one to the other changes the response it must parse.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserHomeMaster")
  UserHomeMaster getUserHomeMaster(UserDataCriteria dataCriteria);

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserHomeMasterV2")
  BeatoHomeData getUserHomeMasterV2(UserDataCriteria dataCriteria);

  
  /**
   * Filters by UserNotificationCriteria, a criteria type used by no other endpoint here.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/un/getUserNotifications")
  Collection<UserNotification> getUserNotifications( UserNotificationCriteria criteria );

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/un/saveNeuraData")
  void saveNeuraData( NeuraDto neuraDto );

  /**
   * The only path here with no prefix segment; it accepts the posted body and returns no entity.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/neurahook")
  void neurahook( NeuraHook neuraHook );

  /**
   * Takes and returns UserOtp; the /v2/ variant below has the same types and differs only in
   * prefix and its doubled V2 suffix.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/getOrRequestOtpV2")
  UserOtp getOrRequestOtpV2( UserOtp user );
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/v2/getOrRequestOtpV2V2")
  UserOtp getOrRequestOtpV2V2( UserOtp user );


  /**
   * Takes a UserLoginDto and returns a full User rather than the UserLoginMaster the
   * getOrCreateUser calls return.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/loginUser")
  User loginUser( UserLoginDto uDto );

  /**
   * The save and fetch share calls both take and return UserShareDto, and the fetch is a POST with
   * that DTO as its filter.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/saveUserShareData")
  UserShareDto saveUserShareData( UserShareDto uShare );

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/fetchUserShareByUserId")
  UserShareDto fetchUserShareByUserId( UserShareDto uShareDto );

  /**
   * Replies with the UserSugarMaster aggregate for a single posted reading, unlike
   * saveUserSugarV2, which returns the single UserSugar.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/saveUserSugar")
  UserSugarMaster saveUserSugar( UserSugar userSugar );

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/saveUserSugarContour")
  Collection<UserSugar> saveUserSugarContour( ContourReadingDTO contourReadingDto );

  /**
   * Same UserSugar in and out as saveUserSugarV2, under its own doctor-app path.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/saveUserSugarForDocApp")
  UserSugar saveUserSugarDocApp( UserSugar userSugar );

  /**
   * JSON object keys are strings, so the Integer keys of this map reach the client as text; a key
   * 3 is written as "3", each mapped to an array of Products.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/sd/getProductsForDocShop")
  public Map<Integer, List<Products>> getProductsForDocShop(UserDataCriteria dataCriteria);
  
  /**
   * Returns a single Products chosen by the criteria, not the map the previous call returns.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/sd/getProductsForDocShopById")
  public Products getProductsForDocShopById(UserDataCriteria dataCriteria);

  /**
   * Takes UserSugarDataCriteria like getUserSugarTrend and returns the same TrendReportingDto
   * collection.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserSugarTrendDocApp")
  Collection<TrendReportingDto> getUserSugarTrendDocApp( UserSugarDataCriteria dataCriteria );

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserSugarMaster")
  UserSugarMaster getUserSugarMaster( UserDataCriteria dataCriteria );

  /**
   * Returns UserDashboardMaster, the same type getUserCalSnapshotForDay returns.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserDashboardMaster")
  UserDashboardMaster getUserDashboardMaster( UserDataCriteria dataCriteria );

  /**
   * Rewards come back as a collection of UserIncentive; the next call returns one tracker object
   * for the same criteria type.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getCignaUserRewards")
  Collection<UserIncentive> getCignaUserRewards( UserDataCriteria dataCriteria );

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getCignaUserTracker")
  CignaActivityTracker getCignaUserTracker( UserDataCriteria dataCriteria );


  
  /**
   * The five totals here share UserDataCriteria in and a primitive int out, so fractional sums
   * cannot be represented; a sum such as 12.7 can reach the client only as whatever int the
   * implementation produces.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getTotalFoodCarbs")
  int getTotalFoodCarbs( UserDataCriteria dataCriteria ); 

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getTotalFoodProteins")
  int getTotalFoodProteins( UserDataCriteria dataCriteria );

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getTotalFoodCalories")
  int getTotalFoodCalories( UserDataCriteria dataCriteria );

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getTotalActivityCalories")
  int getTotalActivityCalories( UserDataCriteria dataCriteria );

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getTotalActivityMins")
  int getTotalActivityMins( UserDataCriteria dataCriteria );

  
  
  /**
   * Returns UserLogDto items, the element type used inside the log maps below, not the UserLogsDto
   * of getUserLogs.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getCignaUserLogs")
  Collection<UserLogDto> getCignaUserLogs( UserDataCriteria dataCriteria );

  
  /**
   * UserRoutineStatus in and out, the same shape as saveUserRoutineV2 but at its own path.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/saveCignaUserRoutine")
  UserRoutineStatus saveCignaUserRoutine(UserRoutineStatus status);

  /**
   * Takes and returns UserReadingInfo under /uc/.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/uc/enterUserReading")
  UserReadingInfo enterUserReading(UserReadingInfo info);
  
  /**
   * This and the V2 log call share signatures, List of UserLogsDto out, so only the path selects
   * the variant.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserLogs")
  List<UserLogsDto> getUserLogs( UserDataCriteria dataCriteria );
  
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserLogsV2")
  List<UserLogsDto> getUserLogsV2( UserDataCriteria dataCriteria );

  /**
   * The map is written as a JSON object whose string keys each hold an array of UserLogDto; the
   * non-V2 map call below has the identical signature.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserLogsMapV2")
  Map<String, Collection<UserLogDto>> getUserLogsMapV2(UserDataCriteria dataCriteria);

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserLogsMap")
  Map<String, Collection<UserLogDto>> getUserLogsMap(UserDataCriteria dataCriteria);

  /**
   * Declared as Collection rather than List like the other UserLogsDto calls; both serialize as a
   * JSON array.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserSugarLogsV2")
  Collection<UserLogsDto> getUserSugarLogsV2( UserDataCriteria dataCriteria );

  /**
   * Saving a lipid or a blood-pressure record returns the UserVitalMaster aggregate, the same type
   * as getUserVitalMaster.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/saveUserLipid")
  UserVitalMaster saveUserLipid( UserLipid object );

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ud/saveUserBp")
  UserVitalMaster saveUserBp( UserBloodPressure object );


  /**
   * A single aggregate read by UserDataCriteria under /bc/.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/bc/getUserBeatOCareMaster")
  UserBeatOCareMaster getUserBeatOCareMaster( UserDataCriteria obj );


  /**
   * Roster reads filter by CommonCriteria and return a collection of Roster.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ro/getRosterMaster")
   Collection<Roster> getMasterRoster( CommonCriteria cr );

  /**
   * Declares ApplicationException, which is mapped like the one on createUserOrder.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ro/requestOnlinePayment")
   RosterDetails requestOnlinePayment( RosterDetails dto ) throws ApplicationException;

  /**
   * Served at /ro/getRosterByResourceId although the Java name is getIndividualRoster; it takes a
   * Roster body and returns one Roster.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ro/getRosterByResourceId")
   Roster getIndividualRoster(Roster dto);

  /**
   * Takes and returns RosterDetails, the same type requestOnlinePayment uses.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ro/updateRosterDetail")
   RosterDetails updateRosterDetail(RosterDetails roster);


  /*----------------------------------------- retinopathy apis --------------------------------------------*/

  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/re/submitRetinoData")
   RetinoPathy submitRetinoPathyData( RetinoPathy retinoPathy );

  /**
   * Takes a RetinoPathy body and returns a RetinoPathy, the same type submitRetinoPathyData uses.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/re/getRetinoDataReport")
   RetinoPathy getRetinoDataReport( RetinoPathy retinoPathy );

  /**
   * The only call here taking RetinoCriteria; it returns a collection of RetinoPathy.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/re/getRetinoData")
   Collection<RetinoPathy> getRetinoDataByCriteria( RetinoCriteria criteria );

  /**
   * Sits under /ro/ like the roster calls, not under /re/ like the other RetinoPathy endpoints.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ro/insertRetinoData")
   RetinoPathy insertRetinoData( RetinoPathy retinoPathy );

  /**
   * The whole request body is the single String parameter named url; it is also under /ro/, and
   * the void result gives 204.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ro/deleteOldFile")
   void deleteRetinoData( String url );

/*end*/
  
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/b/queryV2")
	ChatMessage queryV2( ChatMessage chatMessage );

  /**
   * Returns UserFeedBackResponse, matching insertAskADoctorV2's response type.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/saveUserFeedBack")
  UserFeedBackResponse saveUserFeedBack( UserFeedBack feedBack );

  /**
   * Void, so nothing about the stored pre-order comes back.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/u/saveUserMedPreOrder")
  void saveUserMedPreOrder( UserMedPreOrder userMedPreOrder);
  
  /**
   * Returns a bare long rather than the saved UserMedOrders.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/um/saveUserMedOrder")
  long saveUserMedOrder(UserMedOrders userMedOrder);
  
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/um/deleteUserMedOrder/{userMedOrderId}")
  void deleteUserMedOrder (@PathParam("userMedOrderId")long userMedOrderId);
  

  
  /**
   * Takes UserPaginationDataCriteria, the paginated criteria type used by this call alone.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/um/getUserMedOrders")
  Collection<UserMedOrders> getUserMedOrders (UserPaginationDataCriteria dataCriteria);

  /**
   * The {userid} segment converts to long; the result is a collection of UserPrescription.
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/um/getUserPrescriptions/{userid}")
  Collection<UserPrescription> getUserPrescriptions (@PathParam("userid") long userId);

  /**
   * Takes a UserPrescription body and returns nothing.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/um/uploadPrescription")
  void uploadPrescription (UserPrescription userPrescription);

  /**
   * Takes its prescription id from the URL and returns nothing.
   */
  @GET
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/um/deletePrescription/{prescriptionid}")
  void deletePrescription (@PathParam("prescriptionid") long prescriptionId);
  
  /**
   * Takes UserOtp like the other OTP calls but returns a DocAppUserDto instead of UserOtp.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/sd/verifyOtpForDocApp")
  DocAppUserDto verifyOtpForDocApp( UserOtp user );

  /**
   * Takes and returns an InsuLead.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ci/insertInsuranceLead")
  InsuLead insertInsuranceLead( InsuLead insuLead );


  /**
   * Returns a collection of UserAppCard chosen by UserDataCriteria.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ai/getUserInsight")
  Collection<UserAppCard> getUserInsight(UserDataCriteria obj);
  
  
  /**
   * Returns UserFoodMaster, the aggregate that saveUserFood and removeUserFood also reply with.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserFoodMaster")
  UserFoodMaster getUserFoodMaster( UserDataCriteria dataCriteria );
  
  /**
   * Returns the individual UserFood entries instead of the aggregate.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserFoods")
  Collection<UserFood> getUserFoods( UserDataCriteria dataCriteria );
  
  
  /**
   * Returns individual UserSugar entries, while getUserSugarMaster returns the aggregate.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserSugars")
  Collection<UserSugar> getUserSugars( UserDataCriteria dataCriteria );
  
  /**
   * The only call returning DoubleTrendReportingDto, a single object rather than a collection of
   * trend points.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserBurnIntakeTrend")
  DoubleTrendReportingDto getUserBurnIntakeTrend( UserDataCriteria dataCriteria );
  
  /**
   * Reads the UserRoutineStatus that saveUserRoutineV2 and the other routine save return.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserRoutineStatus")
  UserRoutineStatus getUserRoutineStatus( UserDataCriteria dataCriteria );
  
  
  
  
  /**
   * Returns individual UserActivity entries, while getUserActvityMaster returns the aggregate.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserActivities")
  Collection<UserActivity> getUserActivities( UserDataCriteria dataCriteria );
  
  
  /**
   * Returns UserDashboardMaster, the same type as getUserDashboardMaster.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ul/getUserCalSnapshotForDay")
  UserDashboardMaster getUserCalSnapshotForDay( UserDataCriteria dataCriteria );
  

  /**
   * Takes a whole User as the body and returns UserCareMaster.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/ca/getCareAppMasterData")
 public UserCareMaster getCareAppMasterData(User obj);

  /**
   * Takes ContentPaginationDataCriteria and returns one ArticleMaster.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  @Path("/uc/getArticles")
  ArticleMaster getArticles(ContentPaginationDataCriteria criteria);

  
	@POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/ud/saveuserdatacollection")
    public void saveUserDataCollection(Collection<UserData> userDataCollection);    
	
	/**
	 * Void, so a client gets 204 on success and no confirmation object.
	 */
	@POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/ul/emailUserLogs")
    public void emailUserLogs(UserDataCriteria criteria);

	/**
	 * Takes the same criteria as emailUserLogs but returns a UserLogDto instead of nothing.
	 */
	@POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/ul/emailCignaUserLogs")
    public UserLogDto emailCignaUserLogs(UserDataCriteria criteria);

	/**
	 * Same criteria as emailUserLogs, but replies with a ResponseIos instead of no body.
	 */
	@POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/ul/emailUserLogsIos")
    public ResponseIos emailUserLogsIos(UserDataCriteria criteria);

	/**
	 * Returns a String, while the next endpoint takes the same FileUpload body and returns a
	 * ResponseIos.
	 */
	@POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/u/updateuserimage")
    public String updateUserImage(FileUpload dto);

	/**
	 * The ResponseIos variant of the image update, paired with emailUserLogsIos.
	 */
	@POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/u/updateuserimageios")
    public ResponseIos updateUserImageIos(FileUpload dto);

	  /**
	   * Takes and returns a User, posting a whole User as the verification input.
	   */
	  @POST
	  @Consumes(MediaType.APPLICATION_JSON)
	  @Produces(MediaType.APPLICATION_JSON)
	  @Path("/u/verifyCignaUser")  
	   User verifyCignaUser( User user );

	   /**
	    * Void, so the stored UserMetadata is not returned.
	    */
	   @POST
	  @Consumes(MediaType.APPLICATION_JSON)
	  @Produces(MediaType.APPLICATION_JSON)
	  @Path("/u/insertUserMetadata")
		void insertUserMetadata(UserMetadata userMetadata);

	
	
	
}
