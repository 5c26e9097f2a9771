/*
 * Builds the Br000 interface branch of a target's property tree: an ipList and an ethernetList,
 * created once by prepare and reached through getIpList, getEthernetList or selectChild. Each list
 * carries a base OID from the standard MIB-II tables: ipAdEntAddr for IPs and ifPhysAddress for
 * Ethernet. Each addChild call adds one List row holding one Ip or Ethernet node built from that
 * row's index OID. Those nodes create their leaf value nodes lazily in their own prepare. The
 * leaves pair a table column with the same index, with two exceptions: defaultRoute reads one
 * fixed OID, and the Ethernet id is taken from the index itself.
 */
package jp.co.welrirel.personalityModule.PMBr000;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpGroupListProperty;
import jp.co.welrirel.personalityModule.core.MfpListProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;

/**
 * インターフェースノード制御クラス.<br>
 */
public class MfpInterfaceBr000 extends MfpProperty {

    /**
     * A scalar OID ending in .0 rather than a table column, so every Ip row's defaultRoute reads
     * this same value whatever its index.
     */
    public static final String GET_IP_DEFAULTROUTE = "1.3.6.1.4.1.2435.2.4.3.1240.5.2.5.0";
    /**
     * コンストラクタ.<br>
     * @param target
     *            MfpTarget
     */
    public MfpInterfaceBr000(MfpTarget target) {
        // The target serves as both the parent node and the owning target, making this node its
        // child named interface.
        this.parent = target;
        this.mfpTarget = target;
        this.name = "interface";

    }

    /**
     * ipListを取得.<br>
     */
    public IpList getIpList() {
        // prepare must run first so the ipList child exists. The cast relies on the IpList that
        // prepare stores under that key.
        prepare();
        IpList property = null;
        property = (IpList)retChildPropety("ipList");
        return property;
    }

    /**
     * ethernetListを取得.<br>
     */
    public EthernetList getEthernetList() {
        prepare();
        EthernetList property = null;
        property = (EthernetList)retChildPropety("ethernetList");
        return property;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void prepare() {
        // Runs once per node, guarded by prepareFlg. Rows are added later through each list's
        // addChild.
        if (!this.prepareFlg) {
            putChildPropety("ipList", new IpList(this));
            putChildPropety("ethernetList", new EthernetList(this));
            this.prepareFlg = true;
        }
    }

    /**
     * 要素を返す.<br>
     * @param child
     *            要素
     */
    @Override
    public IMfpProperty selectChild(String child) {
        // Builds the lists before the parent class resolves the name, so ipList and ethernetList
        // can be found on a fresh node.
        prepare();
        return super.selectChild(child);
    }

    public static class IpList extends MfpGroupListProperty {
        /**
         * コンストラクタ.<br>
         * @param parent
         *            MfpProperty
         */
        IpList(MfpProperty parent) {
            super(parent);
            // The base OID is the ipAdEntAddr column of the IP address table, whose rows are
            // indexed by the address itself.
            this.putOid("1.3.6.1.2.1.4.20.1.1");
            this.name = "ipList";
        }

        /**
         * indexOID追加.<br>
         * @param IndexOid
         *            indexOid
         * @param index
         *            index
         */
        @Override
        public void addChild(OID IndexOid, int index) {
            // The row list is created on first use. Each call appends one List row wrapping one Ip
            // node, both built from the same index OID, so rows keep the order of the addChild
            // calls. Two calls with one index add two rows.
            if (this.childList == null) {
                this.childList = new ArrayList<>();
            }
            List childPropety = new List(this, IndexOid, index);
            Ip ip = new Ip(childPropety, IndexOid);
            childPropety.appendChild("ip", ip);
            this.childList.add(childPropety);
        }

        /**
         * Listノード制御クラス.<br>
         */
        public class List extends MfpListProperty {
            /**
             * コンストラクタ.<br>
             * @param parent
             *            parent
             * @param indexOid
             *            indexOid
             * @param index
             *            index
             */
            List(MfpProperty parent, OID indexOid, int index) {
                super(parent, indexOid);
            }

            /**
             * ipノードを取得.<br>
             */
            public Ip getIp() {
                // prepare runs before the cast. The child is the Ip that addChild attached under
                // the name ip.
                prepare();
                return (Ip)this.childProperty;
            }
        }

        /**
         * Ipノード制御クラス.<br>
         */
        public class Ip extends MfpProperty {
            /**
             * Row index shared by the leaf nodes this Ip builds. For this table it is the row's IP
             * address written as sub-identifiers.
             */
            OID indexOid;

            /**
             * コンストラクタ.<br>
             * @param parent
             *            MfpProperty
             * @param indexOid
             *            OID
             */
            Ip(MfpProperty parent, OID indexOid) {
                super(parent);
                this.name = "ip";
                this.indexOid = indexOid;
            }

            /**
             * addressノードを取得.<br>
             */
            public String getAddress() {
                // Each getter builds the leaves on first use and then returns the named leaf's
                // value through retPropertyValue.
                this.prepare();
                return retPropertyValue("address");
            }

            /**
             * subnetMaskノードを取得.<br>
             */
            public String getSubnetMask() {
                this.prepare();
                return retPropertyValue("subnetMask");
            }

            /**
             * defaultRouteノードを取得.<br>
             */
            public String getDefaultRoute() {
                this.prepare();
                return retPropertyValue("defaultRoute");
            }

            /**
             * ethernetIdノードを取得.<br>
             */
            public String getEthernetId() {
                this.prepare();
                return retPropertyValue("ethernetId");
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public void prepare() {
                // Creates the four leaves once. address, subnetMask and ethernetId pair a column
                // OID with this Ip's index, while defaultRoute uses the fixed scalar.
                if (!this.prepareFlg) {
                    putChildPropety("address", new Address(this, this.indexOid));
                    putChildPropety("subnetMask", new SubnetMask(this, this.indexOid));
                    putChildPropety("defaultRoute", new DefaultRoute(this, this.indexOid));
                    putChildPropety("ethernetId", new EthernetId(this, this.indexOid));
                    this.prepareFlg = true;
                }
            }

            /**
             * 要素を返す.<br>
             * @param child
             *            要素
             */
            @Override
            public IMfpProperty selectChild(String child) {
                prepare();
                return super.selectChild(child);
            }

            // MfpPropertyからそのままの値を取得
            /**
             * Addressノード制御クラス.<br>
             */
            public class Address extends MfpValueProperty {
                /**
                 * コンストラクタ.<br>
                 * @param parent
                 *            MfpProperty
                 * @param indexOid
                 *            OID
                 */
                Address(MfpProperty parent, OID indexOid) {
                    super(parent);
                    this.name = "address";
                    // ipAdEntAddr column. For this table its value repeats the row's index.
                    this.putOid("1.3.6.1.2.1.4.20.1.1", indexOid);
                }
            }

            /**
             * SubnetMaskノード制御クラス.<br>
             */
            public class SubnetMask extends MfpValueProperty {
                /**
                 * コンストラクタ.<br>
                 * @param parent
                 *            MfpProperty
                 * @param indexOid
                 *            OID
                 */
                SubnetMask(MfpProperty parent, OID indexOid) {
                    super(parent);
                    this.name = "subnetMask";
                    // ipAdEntNetMask column at the same row.
                    this.putOid("1.3.6.1.2.1.4.20.1.3", indexOid);
                }
            }

            public class DefaultRoute extends MfpValueProperty {
                /**
                 * コンストラクタ.<br>
                 * @param parent
                 *            MfpProperty
                 * @param indexOid
                 *            OID
                 */
                DefaultRoute(MfpProperty parent, OID indexOid) {
                    super(parent);
                    this.name = "defaultRoute";
                    // Reads GET_IP_DEFAULTROUTE alone instead of a per-row column, so every row
                    // reports the same route.
                    this.putOid(GET_IP_DEFAULTROUTE);
                }
            }

            /**
             * ethernetIdノード制御クラス.<br>
             */
            public class EthernetId extends MfpValueProperty {
                /**
                 * コンストラクタ.<br>
                 * @param parent
                 *            MfpProperty
                 * @param indexOid
                 *            OID
                 */
                EthernetId(MfpProperty parent, OID indexOid) {
                    super(parent);
                    this.name = "ethernetId";
                    // ipAdEntIfIndex column, the interface number of the row. It can be matched
                    // against an Ethernet row's id, which comes from the interfaces table index.
                    this.putOid("1.3.6.1.2.1.4.20.1.2", indexOid);
                }
            }

        }
    }

    /**
     * ethernet一覧ノード制御クラス.<br>
     */
    public static class EthernetList extends MfpGroupListProperty {
        /**
         * コンストラクタ.<br>
         * @param parent
         *            MfpProperty
         */
        EthernetList(MfpProperty parent) {
            super(parent);
            // The base OID is the ifPhysAddress column of the interfaces table, whose rows are
            // indexed by interface number.
            this.putOid("1.3.6.1.2.1.2.2.1.6");
            this.name = "ethernetList";
        }

        /**
         * indexOID追加.<br>
         * @param IndexOid
         *            indexOid
         * @param index
         *            index
         */
        @Override
        public void addChild(OID IndexOid, int index) {
            // Same row pattern as IpList.addChild, with an Ethernet node attached under the name
            // ethernet.
            if (this.childList == null) {
                this.childList = new ArrayList<>();
            }
            List childPropety = new List(this, IndexOid, index);
            Ethernet et = new Ethernet(childPropety, IndexOid);
            childPropety.appendChild("ethernet", et);
            this.childList.add(childPropety);
        }

        /**
         * Listノード制御クラス.<br>
         */
        public class List extends MfpListProperty {
            /**
             * コンストラクタ.<br>
             * @param parent
             *            parent
             * @param indexOid
             *            indexOid
             * @param index
             *            index
             */
            List(MfpProperty parent, OID indexOid, int index) {
                super(parent, indexOid);
            }

            /**
             * ethernetノードを取得.<br>
             */
            public Ethernet getEthernet() {
                prepare();
                return (Ethernet)this.childProperty;
            }
        }

        /**
         * ethernetノード制御クラス.<br>
         */
        public class Ethernet extends MfpProperty {
            /**
             * Row index for the leaves. id uses only its last sub-identifier.
             */
            OID indexOid;

            /**
             * コンストラクタ.<br>
             * @param parent
             *            MfpProperty
             * @param indexOid
             *            OID
             */
            Ethernet(MfpProperty parent, OID indexOid) {
                super(parent);
                this.indexOid = indexOid;
                this.setPropertyName("ethernet");
            }

            /**
             * idノードを取得.<br>
             */
            public String getId() {
                // The getters build the leaves on first use. id needs no SNMP read because its
                // value is set from the index.
                this.prepare();
                return retPropertyValue("id");
            }

            /**
             * addressノードを取得.<br>
             */
            public String getAddress() {
                this.prepare();
                return retPropertyValue("address");
            }

            /**
             * typeノードを取得.<br>
             */
            public String getType() {
                this.prepare();
                return retPropertyValue("type");
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public void prepare() {
                if (!this.prepareFlg) {
                    // last() gives the final sub-identifier as an int, so index OID 3 yields id
                    // "3". An index with more parts keeps only its last one.
                    putChildPropety("id", new Id(this, this.indexOid.last()));
                    putChildPropety("address", new Address(this, this.indexOid));
                    putChildPropety("type", new Type(this, this.indexOid));
                    this.prepareFlg = true;
                }
            }

            /**
             * 要素を返す.<br>
             * @param child
             *            要素
             */
            @Override
            public IMfpProperty selectChild(String child) {
                prepare();
                return super.selectChild(child);
            }

            /**
             * Idノード制御クラス.<br>
             */
            public class Id extends MfpValueProperty {
                /**
                 * コンストラクタ.<br>
                 * @param parent
                 *            MfpProperty
                 * @param index
                 *            インデックス
                 */
                Id(MfpProperty parent, int index) {
                    super(parent);
                    // The value is fixed at construction from the index, and no OID is attached.
                    this.value = String.valueOf(index);
                    this.name = "id";
                }
            }

            /**
             * Addressノード制御クラス.<br>
             */
            public class Address extends MfpValueProperty {
                /**
                 * コンストラクタ.<br>
                 * @param parent
                 *            MfpProperty
                 * @param indexOid
                 *            OID
                 */
                Address(MfpProperty parent, OID indexOid) {
                    super(parent);
                    // ifPhysAddress column at the row's index.
                    this.putOid("1.3.6.1.2.1.2.2.1.6", indexOid);
                    // 16進文字列形式
                    this.setValueType(1);
                    this.setPropertyName("address");
                }

                /**
                 * getterメソッド.<br>
                 * @return value
                 *         値
                 */
                @Override
                public String getValue() {
                    // Returns the value field after super.getValue has run, not the string that
                    // super returns.
                    super.getValue();
                    return this.value;
                }

            }

            /**
             * Typeノード制御クラス.<br>
             */
            public class Type extends MfpValueProperty {
                /**
                 * コンストラクタ.<br>
                 * @param parent
                 *            MfpProperty
                 * @param indexOid
                 *            OID
                 */
                Type(MfpProperty parent, OID indexOid) {
                    super(parent);
                    // ifType column at the row's index. Unlike address, no value type is set.
                    this.putOid("1.3.6.1.2.1.2.2.1.3", indexOid);
                    this.setPropertyName("type");
                }
            }

        }
    }
}
