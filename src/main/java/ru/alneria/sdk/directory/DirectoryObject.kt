package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.Duration
import ru.alneria.sdk.Future
import ru.alneria.sdk.LevelId
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.geometry.GeoPointWithElevation

/*
 * Interface for object from directory.
 */
@ExportForTypeScript("")
class DirectoryObject internal constructor(
    handle: Long
) : NativeObject(handle) {
    /**
     * Every property in this class is a getter that calls native code on each read; nothing is
     * cached on the Kotlin side, so repeated reads each cost a native call.
     */
    private external fun _address() : Address?
    
    /*
     * Get the address of current object.
     *
     * @return The address of current object.
     */
    @ExportForTypeScript("")
    val address : Address?
        get() = _address()

    private external fun _attributes() : MutableList<Attribute>
    
    /*
     * Get the attributes list.
     *
     * @return The attributes list.
     */
    @ExportForTypeScript("")
    val attributes : MutableList<Attribute>
        get() = _attributes()

    /**
     * buildingInfo is non-null, while buildingLevels may be null. buildingInfo, entrances, group,
     * routeInfos, rubricIds and titleAddition lack the TypeScript export annotation that most
     * properties here carry.
     */
    private external fun _buildingInfo() : BuildingInfo
    
    val buildingInfo : BuildingInfo
        get() = _buildingInfo()

    private external fun _buildingLevels() : BuildingLevels?
    
    val buildingLevels : BuildingLevels?
        get() = _buildingLevels()

    private external fun _chargingStation() : ChargingStation?
    
    val chargingStation : ChargingStation?
        get() = _chargingStation()

    private external fun _contactInfos() : MutableList<ContactInfo>
    
    /*
     * Get the contact Info list.
     *
     * @return The contact Info list.
     */
    @ExportForTypeScript("")
    val contactInfos : MutableList<ContactInfo>
        get() = _contactInfos()

    private external fun _contextAttributes() : MutableList<Attribute>
    
    /*
     * Get the context attributes list.
     *
     * @return The context attributes list.
     */
    @ExportForTypeScript("")
    val contextAttributes : MutableList<Attribute>
        get() = _contextAttributes()

    /**
     * title, subtitle, description and titleAddition are non-null Strings, unlike address and
     * orgInfo, so they need no null check.
     */
    private external fun _description() : String
    
    /*
     * Get the description of current object.
     *
     * @return The description of current object.
     */
    @ExportForTypeScript("")
    val description : String
        get() = _description()

    private external fun _entrances() : MutableList<EntranceInfo>
    
    /*
     * Get the entrances of current object.
     *
     * @return The entrance info list of current object.
     */
    val entrances : MutableList<EntranceInfo>
        get() = _entrances()

    private external fun _group() : MutableList<GroupItem>
    
    val group : MutableList<GroupItem>
        get() = _group()

    /**
     * id is nullable, so code that keys objects by DgisObjectId must handle objects that have
     * none.
     */
    private external fun _id() : DgisObjectId?
    
    /*
     * Get the DgisObjectId of current object.
     *
     * @return The DgisObjectId of current object.
     */
    @ExportForTypeScript("")
    val id : DgisObjectId?
        get() = _id()

    private external fun _levelId() : LevelId?
    
    /*
     * Returns location id the object belongs to.
     *
     * @return Location id the object belongs to.
     */
    @ExportForTypeScript("")
    val levelId : LevelId?
        get() = _levelId()

    private external fun _markerPosition() : GeoPointWithElevation?
    
    /*
     * Get the marker position of current object.
     *
     * @return The marker position of current object.
     */
    @ExportForTypeScript("")
    val markerPosition : GeoPointWithElevation?
        get() = _markerPosition()

    private external fun _openingHours() : OpeningHours?
    
    /*
     * Get the opening hours.
     *
     * @return The opening hours.
     */
    @ExportForTypeScript("")
    val openingHours : OpeningHours?
        get() = _openingHours()

    private external fun _orgInfo() : OrgInfo?
    
    /*
     * Get the info about organization.
     *
     * @return The info about organization.
     */
    @ExportForTypeScript("")
    val orgInfo : OrgInfo?
        get() = _orgInfo()

    private external fun _parkingInfo() : ParkingInfo?
    
    val parkingInfo : ParkingInfo?
        get() = _parkingInfo()

    private external fun _platformIds() : MutableList<DgisObjectId>
    
    /*
     * Only make sense in case of transport hubs - objects describing all platforms, metro entrances/exits and other boarding points and route stops.
     *
     * @return List of boarding points.
     */
    @ExportForTypeScript("")
    val platformIds : MutableList<DgisObjectId>
        get() = _platformIds()

    private external fun _reviews() : Reviews?
    
    /*
     * Get reviews.
     *
     * @return The Reviews.
     */
    @ExportForTypeScript("")
    val reviews : Reviews?
        get() = _reviews()

    private external fun _routeInfos() : MutableList<PublicTransportDirectoryRouteInfo>
    
    val routeInfos : MutableList<PublicTransportDirectoryRouteInfo>
        get() = _routeInfos()

    private external fun _rubricIds() : MutableList<RubricId>
    
    val rubricIds : MutableList<RubricId>
        get() = _rubricIds()

    private external fun _subtitle() : String
    
    /*
     * Get the subtitle of current object.
     *
     * @return The subtitle of current object.
     */
    @ExportForTypeScript("")
    val subtitle : String
        get() = _subtitle()

    /**
     * Null means no offset is available; it is not the same as a zero Duration.
     */
    private external fun _timeZoneOffset() : Duration?
    
    /*
     * Returns UTC time zone offset.
     *
     * @return UTC time offset.
     */
    @ExportForTypeScript("")
    val timeZoneOffset : Duration?
        get() = _timeZoneOffset()

    private external fun _title() : String
    
    /*
     * Get the title of current object.
     *
     * @return The title of current object.
     */
    @ExportForTypeScript("")
    val title : String
        get() = _title()

    private external fun _titleAddition() : String
    
    val titleAddition : String
        get() = _titleAddition()

    private external fun _tradeLicense() : TradeLicense?
    
    /*
     * Get the trade license.
     *
     * @return The trade license.
     */
    @ExportForTypeScript("")
    val tradeLicense : TradeLicense?
        get() = _tradeLicense()

    private external fun _types() : MutableList<ObjectType>
    
    /*
     * Get the types list of current object.
     *
     * @return The types list of current object.
     */
    @ExportForTypeScript("")
    val types : MutableList<ObjectType>
        get() = _types()

    /**
     * workStatus and openingHours are separate native calls, and either may be null on its own.
     */
    private external fun _workStatus() : WorkStatus?
    
    /*
     * Get the work status.
     *
     * @return The work status.
     */
    @ExportForTypeScript("")
    val workStatus : WorkStatus?
        get() = _workStatus()

    /*
     * Get the address of current object formatted according to the given type.
     */
    external fun formattedAddress(formattingType: FormattingType) : FormattedAddress?

    /*
     * Request the public transport schedule info.
     */
    external fun publicTransportScheduleInfo(time: Long) : Future<PublicTransportDirectoryScheduleInfo>

    /**
     * Besides the properties, formattedAddress may return null, and publicTransportScheduleInfo
     * returns a Future rather than the schedule itself.
     */
    companion object {}
}
