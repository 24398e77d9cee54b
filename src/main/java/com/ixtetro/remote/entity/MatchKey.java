/*
 * Stored in tb_match_key, each record ties an appliance type to a key type along with a sequence
 * number. Instances sort by that seq value.
 */
package com.ixtetro.remote.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.ixtetro.common.IJsonable;

@Table(name = "tb_match_key")
public class MatchKey implements Comparable<MatchKey>, IJsonable {
	@JSONField(name = "appliance_type")
	int appliance_type;
	@Id
	int id;
	@JSONField(name = "key_type")
	int key_type;
	@JSONField(name = "seq")
	int seq;

	/**
	 * Orders ascending by seq through subtraction. For example, seq 3 against seq 5 gives -2, so
	 * the first record sorts ahead.
	 */
	@Override
	public int compareTo(MatchKey matchKey) {
		return this.seq - matchKey.seq;
	}

	public int getAppliance_type() {
		return this.appliance_type;
	}

	public int getId() {
		return this.id;
	}

	public int getKey_type() {
		return this.key_type;
	}

	public int getSeq() {
		return this.seq;
	}

	public void setAppliance_type(int appliance_type) {
		this.appliance_type = appliance_type;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setKey_type(int key_type) {
		this.key_type = key_type;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}
}
