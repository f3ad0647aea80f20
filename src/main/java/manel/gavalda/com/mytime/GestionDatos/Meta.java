/*
 * Holds an id, owner id, active flag and description as a plain value object whose setters store
 * values without checks. Unlike Meeting, it does not implement Serializable.
 */
package manel.gavalda.com.mytime.GestionDatos;

public class Meta {
    private String objectId;
    private String propietarioID;
    /**
     * Null until setActiva is called, so unboxing it earlier throws.
     */
    private Boolean activa;
    public String desc;
    public String getObjectId() { return objectId; }
    public String getPropietarioId() { return propietarioID; }
    public Boolean getActiva() { return activa; }
    public String getDesc() { return desc; }
    public void setActiva(Boolean valor) { activa = valor;
    }

    public void setObjectId(String valor) { objectId = valor;
    }

    public void setPropietarioId(String valor) { propietarioID = valor;
    }

    public void setDesc(String valor) { desc = valor;
    }

}
