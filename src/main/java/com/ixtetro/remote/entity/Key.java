/*
 * Models one remote-control key as an entity stored in the tb_key table through xUtils annotations
 * and written to JSON through fastjson annotations. Each key holds a numeric type code, a
 * protocol, remarks, a list of KeyPosition entries and a list of Infrared entries. getLocalName
 * returns a display label from Android string resources whenever no name is stored. It reads its
 * context from the static SignedResponseParser.appContext, so that field must be set before the
 * method runs. clone builds a copy whose position and infrared lists are new lists filled by
 * calling clone() on each element.
 */
package com.ixtetro.remote.entity;

import android.content.Context;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.annotation.JSONType;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.ixtetro.common.IJsonable;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringResources;
import unnamed.SignedResponseParser;

/**
 * fastjson writes name, type, protocol and infrareds first, in that order, and leaves id and
 * remote_id out. A serialized key therefore carries no database identity and no owning remote.
 * positions and remarks are not in the ignores list.
 */
@JSONType(orders = {"name","type","protocol","infrareds"},ignores = {"id","remote_id"})
@Table(name = "tb_key")
public class Key implements IJsonable,Cloneable{
	
	// Primary key of tb_key. Because of @NoAutoIncrement the database does not generate it, so the
	// caller must assign a distinct value through setId before saving.
	@JSONField(name = "id")
	@Id
	@NoAutoIncrement
	long id;
	// Display name. When it is null or the empty string, getLocalName builds a label from type
	// instead.
	@JSONField(name = "name")
	private String name;
	
	// Protocol code that clone copies and fastjson serializes. Nothing in this class reads or
	// interprets it.
	@JSONField(name = "protocol")
	private int protocol;
	// Numeric key type code. getLocalName maps it to a string resource, and any code its switch
	// does not list gets a generic label.
	@JSONField(name = "type")
	private int type;
	// Layout entries for the key. clone copies them element by element, and getPositions hands out
	// the same list object.
	@JSONField(name = "positions")
	private List<KeyPosition> positions;
	// Identifier of the owning remote, held as a string. Its JSON name remote_id is in the
	// class-level ignores list, so it is left out of fastjson output.
	@JSONField(name = "remote_id")
	private String remoteId;
	@JSONField(name = "remarks")
	String remarks;

	// Infrared entries for the key. The class-level orders list places this property fourth.
	@JSONField(name = "infrareds")
	private List<Infrared> infrareds;

	// Falls back to a localized label for the key type when no name is set
	public String getLocalName(){
		// Only null or the empty string triggers the lookup, since the test uses equals(""). A
		// name made only of spaces is returned as it stands.
		if ((this.name == null) || (this.name.equals(""))) {
			String str;
			// The context comes from a static field instead of a parameter. If that field is still
			// null here, the first getString call throws a NullPointerException.
			Context applicationContext = SignedResponseParser.appContext;
			// Each case turns a KeyType_* resource name into an id with
			// StringResources.getStringResId and then reads the text with the same context. For
			// example, type 809 with no name yields the text of KeyType_vol_up, and type 836
			// yields KeyType_head_swing. Each code appears once, so the order of the cases does
			// not change the result.
			switch (getType()) {

				// Codes 0 through 9 map to KeyType_zero through KeyType_nine.
				case 1:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_one"));
					break;
				case 2:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_two"));
					break;
				case 3:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_three"));
					break;
				case 4:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_four"));
					break;
				case 5:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_five"));
					break;
				case 6:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_six"));
					break;
				case 7:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_seven"));
					break;
				case 8:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_eight"));
					break;
				case 9:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_nine"));
					break;
				case 0:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_zero"));
					break;
				// The 800 to 857 block, along with 870 to 883, 900 to 903, 1000, 1010 to 1012,
				// 1020 to 1022 and 1800, selects labels for named function keys.
				case 800:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_power"));
					break;
				case 1000:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_cool_wind"));
					break;
				case 1800:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_power_second"));
					break;
				case 801:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_signal"));
					break;
				case 802:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_information"));
					break;
				case 803:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_look_back"));
					break;
				case 804:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_mute"));
					break;
				case 807:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_channel_up"));
					break;
				case 808:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_channel_down"));
					break;
				case 809:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_vol_up"));
					break;
				case 810:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_vol_down"));
					break;
				case 811:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_temp_up"));
					break;
				case 812:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_temp_down"));
					break;
				case 813:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_d_zoom_up"));
					break;
				case 814:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_d_zoom_down"));
					break;
				case 815:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_memorykey_one"));
					break;
				case 816:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_memorykey_two"));
					break;
				// -90 selects KeyType_memorykey. The neighbouring codes -100 to -91 further down
				// select base button shapes instead.
				case -90:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_memorykey"));
					break;
				case 817:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_menu_ok"));
					break;
				case 818:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_menu_up"));
					break;
				case 819:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_menu_down"));
					break;
				case 820:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_menu_left"));
					break;
				case 821:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_menu_right"));
					break;
				case 822:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_menu"));
					break;
				case 823:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_menu_exit"));
					break;
				case 806:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_back"));
					break;
				case 805:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_digital"));
					break;
				// Codes 2001 to 2003 select the Favorites, Numbers and Custom labels.
				case 2001:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_Favorites"));
					break;
				case 2002:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_Numbers"));
					break;
				case 2003:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_Custom"));
					break;
				case 824:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_forward"));
					break;
				case 825:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_rewind"));
					break;
				case 829:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_next"));
					break;
				case 828:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_previous"));
					break;
				case 827:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_stop"));
					break;
				case 826:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_pause"));
					break;
				case 830:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_top"));
					break;
				case 831:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_bottom"));
					break;
				case 832:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_mode"));
					break;
				case 833:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_wind_amount"));
					break;
				case 834:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_wind_horizontal"));
					break;
				case 835:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_wind_vertical"));
					break;
				case 837:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_wind_class"));
					break;
				case 900:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_auto"));
					break;
				case 876:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_time"));
					break;
				case 877:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_wet"));
					break;
				case 880:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_comfort"));
					break;
				case 872:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_super"));
					break;
				case 871:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_light"));
					break;
				case 873:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_sleep"));
					break;
				case 874:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_flash_air"));
					break;
				case 875:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_aid_hot"));
					break;
				case 870:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_wind_direct"));
					break;
				case 882:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_quick_cool"));
					break;
				case 883:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_quick_hot"));
					break;
				case 881:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_temp_display"));
					break;
				case 879:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_power_saving"));
					break;
				case 878:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_air_anion"));
					break;
				case 838:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_wind_velocity"));
					break;
				case 836:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_head_swing"));
					break;
				case 839:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_open"));
					break;
				case 843:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_screen"));
					break;
				case 844:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_sound_channel"));
					break;
				case 847:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_dual_screen"));
					break;
				case 848:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_freeze"));
					break;
				case 849:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_reset"));
					break;
				case 1022:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_confirm"));
					break;
				case 1021:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_order_bath"));
					break;
				case 1020:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_keep_middle_warn"));
					break;
				case 901:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_pjt_signal"));
					break;
				case 902:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_brightness"));
					break;
				case 903:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_pc"));
					break;
				case 850:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_video"));
					break;
				case 851:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_step_slow"));
					break;
				case 852:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_shutter_one"));
					break;
				case 853:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_shutter_two"));
					break;
				case 1012:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_popmenu"));
					break;
				case 841:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_ten_plus"));
					break;
				case 840:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_title"));
					break;
				case 842:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_language"));
					break;
				case 846:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_subtitles"));
					break;
				case 845:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_standard"));
					break;
				case 854:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_continue_up"));
					break;
				case 855:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_continue_down"));
					break;
				case 856:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_continue_right"));
					break;
				case 857:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_continue_left"));
					break;
				case 1010:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_home"));
					break;
				case 1011:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_setting"));
					break;
				// Codes -100 to -91 select base round, oval and square labels plus coloured oval
				// variants. For example, -94 gives KeyType_base_oval_green.
				case -98:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_base_square"));
					break;
				case -99:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_base_oval"));
					break;
				case -100:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_base_round"));
					break;
				case -97:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_base_oval_red"));
					break;
				case -96:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_base_oval_orange"));
					break;
				case -95:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_base_oval_yellow"));
					break;
				case -94:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_base_oval_green"));
					break;
				case -93:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_base_oval_blue"));
					break;
				case -92:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_base_oval_cyan"));
					break;
				case -91:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_base_oval_purple"));
					break;
				// Any code not matched above, such as 10 or 1001, falls back to KeyType_other.
				default:
					str = applicationContext.getString(StringResources.getStringResId(applicationContext, "KeyType_other"));
					break;

			}
			// The label is returned but never stored in name. Each call without a name repeats the
			// resource lookup, and getName still returns null or the empty string.
			return str;
		}
		// A stored non-empty name always takes priority over the type label.
		return this.name;
	}

	// Builds the copy with the no-argument constructor and setters rather than super.clone(). Only
	// the fields assigned below reach the copy.
	@Override
	public Key clone() {
		Key key = new Key();

		// A null or empty infrared list is never set on the copy, so an empty list on the source
		// becomes null on the clone. A non-empty list is rebuilt from each element's clone(), so
		// adding or removing items on the copy's list leaves this key's list unchanged.
		if (this.infrareds != null && this.infrareds.size() > 0) {
			List<Infrared> infrareds = new ArrayList<>();
			for (Infrared infrared : this.infrareds) {
				infrareds.add(infrared.clone());
			}

			key.setInfrareds(infrareds);
		}

		// Positions follow the same rule. An empty or null list leaves null on the copy; otherwise
		// the copy gets a new list of per-element clones.
		if (this.positions != null && this.positions.size() > 0) {
			List<KeyPosition> positions = new ArrayList<>();
			for (KeyPosition position : this.positions) {
				positions.add(position.clone());
			}

			key.setPositions(positions);
		}

		// Scalars and strings are copied directly, so the clone keeps this key's primary-key value
		// and owning remote.
		key.setId(this.id);
		key.setName(this.name);
		key.setProtocol(this.protocol);
		key.setType(this.type);
		key.setRemote_id(this.remoteId);
		key.setRemarks(this.remarks);
		return key;
	}

	public long getId() {
		return this.id;
	}




	// Returns the live list, not a copy, so a caller that modifies it changes this key. clone
	// gives an independent list.
	public List<Infrared> getInfrareds() {
		return this.infrareds;
	}

	public String getName() {
		return this.name;
	}

	// Also returns the live list, shared with this key.
	public List<KeyPosition> getPositions() {
		return this.positions;
	}

	public int getProtocol() {
		return this.protocol;
	}

	public String getRemarks() {
		return this.remarks;
	}

	public String getRemote_id() {
		return this.remoteId;
	}

	public int getType() {
		return this.type;
	}

	// Must be called before persisting, because tb_key does not auto-generate this id.
	public void setId(long id) {
		this.id = id;
	}

	// Stores the given reference as it is. Later changes the caller makes to that list show
	// through this key.
	public void setInfrareds(List<Infrared> infrareds) {
		this.infrareds = infrareds;
	}



	public void setName(String name) {
		this.name = name;
	}

	public void setPositions(List<KeyPosition> positions) {
		this.positions = positions;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	// Named after the remote_id JSON property rather than the remoteId field.
	public void setRemote_id(String remoteId) {
		this.remoteId = remoteId;
	}

	// A new type changes the text getLocalName returns only while name is null or empty.
	public void setType(int type) {
		this.type = type;
	}
}
