package manel.gavalda.com.mytime.GestionDatos;

/**
 * Unlike Meeting, this class is not Serializable.
 */
public class Meta {
    private java.lang.String objectId;
    private java.lang.String propietarioID;
    /**
     * activa stays null until setActiva is called, so check it before unboxing.
     */
    private java.lang.Boolean activa;
    public java.lang.String desc;
    public java.lang.String getObjectId() { return objectId; }
    public java.lang.String getPropietarioId() { return propietarioID; }
    public java.lang.Boolean getActiva() { return activa; }
    public java.lang.String getDesc() { return desc; }
    public void setActiva(java.lang.Boolean nameC) { activa = nameC;
    }

    public void setObjectId(java.lang.String nameC) { objectId = nameC;
    }

    public void setPropietarioId(java.lang.String nameC) { propietarioID = nameC;
    }

    public void setDesc(java.lang.String nameC) { desc = nameC;
    }

}
